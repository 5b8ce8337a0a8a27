/*
 * Binds a list of state objects to views that are both Views and StateConsumers of that state.
 * Views come from a factory with a single view type; each bind installs a click handler reporting
 * position and state to an optional listener, then pushes the state into the view. updateStates
 * diffs the current list against a new one with DiffUtil, dispatches the changes and replaces the
 * list contents in place.
 */
package com.selrabex.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import unnamed.StateConsumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StatesAdapter<State, C extends View & StateConsumer<State>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The states list is kept, not copied, and updateStates clears and refills it, so it must be
     * mutable and its owner sees those changes; listener may be null.
     */
    public StatesAdapter(List<State> states, Function0<? extends C> factory, OnItemClickListener<State> listener) {
        super();
        Intrinsics.checkParameterIsNotNull(states, "states");
        Intrinsics.checkParameterIsNotNull(factory, "factory");

        this.states = states;
        this.factory = (Function0<C>) factory;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        Function0<C> viewFactory = factory;
        // Parent and viewType are not used; each call must return a new view, since a view can
        // have only one parent.
        return new StatesAdapter.ViewHolder<State, C>(viewFactory.invoke());
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // The click handler captures this position and item, reporting them until the holder is
        // bound again.
        final State item = states.get(position);
        StatesAdapter.ViewHolder<?, ?> viewHolderTyped = (viewHolder instanceof StatesAdapter.ViewHolder) ? (StatesAdapter.ViewHolder<?, ?>) viewHolder : null;
        if (viewHolderTyped != null) {
            View itemView = viewHolderTyped.getView();
            if (itemView != null) {
                // getRootView returns the topmost ancestor, which for a view without a parent is
                // the view itself.
                View rootView = itemView.getRootView();
                if (rootView != null) {
                    rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            OnItemClickListener<State> clickListener = listener;
                            if (clickListener != null) {
                                clickListener.onItemClick(position, item);
                            }

                        }
                    });
                }
            }
        }

        if (viewHolderTyped != null) {
            View stateView = viewHolderTyped.getView();
            if (stateView != null) {
                ((StateConsumer<State>) stateView).onStateChanged(item);
            }
        }
    }

    public final void updateStates(List<? extends State> newStates) {
        Intrinsics.checkParameterIsNotNull(newStates, "newStates");
        // The diff must run before clear(), because the callback reads this.states itself, not a
        // copy. Passing the adapter's own list as newStates leaves it empty, since clear() empties
        // both.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new StatesAdapter.StatesDiffCallback(this.states, newStates));
        Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(D…(this.states, newStates))");
        diffResult.dispatchUpdatesTo(this);
        states.clear();
        states.addAll((Collection) newStates);
    }

    private final List<State> states;
    private final Function0<C> factory;
    private final OnItemClickListener<State> listener;

    /**
     * Keeps the view typed as C so binding can hand it the state.
     */
    private static final class ViewHolder<State, C extends View & StateConsumer<State>> extends RecyclerView.ViewHolder {
        private final C view;

        public final C getView() {
            return this.view;
        }

        public ViewHolder(C view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.view = view;
        }
    }

    public final class StatesDiffCallback extends DiffUtil.Callback {
        private final List<State> itemStates;
        private final List<State> newItemStates;

        public StatesDiffCallback(List<? extends State> itemStates, List<? extends State> newItemsStates) {
            super();
            Intrinsics.checkParameterIsNotNull(itemStates, "itemStates");
            Intrinsics.checkParameterIsNotNull(newItemsStates, "newItemsStates");
            this.itemStates = (List<State>) itemStates;
            this.newItemStates = (List<State>) newItemsStates;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is full equality, so a state whose fields change counts as a removal plus
            // an insertion: old [A, B] and new [A, B2] give one removal and one insertion at
            // position 1.
            return Intrinsics.areEqual(itemStates.get(oldItemPosition), newItemStates.get(newItemPosition));
        }

        @Override
        public int getOldListSize() {
            return itemStates.size();
        }

        @Override
        public int getNewListSize() {
            return newItemStates.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Always true for pairs already matched above, so DiffUtil never reports a content
            // change.
            return areItemsTheSame(oldItemPosition, newItemPosition);
        }
    }

    /**
     * Receives the adapter position captured at bind time and the state bound there.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
