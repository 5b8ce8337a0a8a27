/*
 * A LinearLayout that shows a titled card with a grid of item views and reacts to CardState
 * updates. onStateChanged stores the state, picks a collapsed or full item list, builds a new
 * adapter and attaches it to the RecyclerView. It also shows a lock overlay when the state is
 * disabled. toggleExpanded and onItemClick read the stored state and adapter, so onStateChanged
 * must run before either one, or they throw. Views are found through a per-instance id-to-view
 * cache.
 */
package com.selrabex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StateConsumer;

public final class CardComponent extends LinearLayout implements StateConsumer<CardState>,
        StatesAdapter.OnItemClickListener<ImageWithTitleState> {
    /**
     * A new adapter replaces this one on every state change; it stays unset until the first
     * onStateChanged call.
     */
    private StatesAdapter<ImageWithTitleState, ImageWithTitleComponent> adapter;
    /**
     * The latest state. Item clicks index into its full item list, whether or not the card is
     * collapsed.
     */
    private CardState walletCardState;
    /**
     * True while the full list is shown. It is reset to false each time a collapsible state
     * arrives.
     */
    private boolean expanded;
    /**
     * Created lazily by findCachedViewById; it maps view ids to the views found for them.
     */
    private HashMap viewCache;

    // Applies the visibility to the inner layout; other values than VISIBLE, INVISIBLE and GONE are ignored.
    public final void setVisibilityX(int visibility) {
        switch (visibility) {
            // 4 is the value of View.INVISIBLE.
            case 4:
                ConstraintLayout walletCardComponentLayout4 = (ConstraintLayout) findCachedViewById(R.id.walletCardComponentLayout);
                Intrinsics.checkExpressionValueIsNotNull(walletCardComponentLayout4, "walletCardComponentLayout");
                walletCardComponentLayout4.setVisibility(View.INVISIBLE);
                break;

            case View.VISIBLE:
                ConstraintLayout walletCardComponentLayout = (ConstraintLayout) findCachedViewById(R.id.walletCardComponentLayout);
                Intrinsics.checkExpressionValueIsNotNull(walletCardComponentLayout, "walletCardComponentLayout");
                walletCardComponentLayout.setVisibility(View.VISIBLE);
                break;

            case View.GONE:
                ConstraintLayout walletCardComponentLayout8 = (ConstraintLayout) findCachedViewById(R.id.walletCardComponentLayout);
                Intrinsics.checkExpressionValueIsNotNull(walletCardComponentLayout8, "walletCardComponentLayout");
                walletCardComponentLayout8.setVisibility(View.GONE);
                break;
        }
    }

    public CardComponent(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        commonInit(context);
    }

    /**
     * This constructor also rejects a null attrs, unlike the three-argument one; all three finish
     * with commonInit.
     */
    public CardComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        commonInit(context);
    }

    public CardComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        commonInit(context);
    }

    private final void commonInit(Context context) {
        // The layout must be inflated before any lookup, because findCachedViewById searches this
        // view's children.
        LayoutInflater.from(context).inflate(R.layout.card_component, this);
        // Lays items out three per row and turns off vertical scrolling of the grid itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) gridLayoutManager);
        ((RecyclerView) findCachedViewById(R.id.recyclerView))
                .addItemDecoration((RecyclerView.ItemDecoration) new SpacingItemDecoration((int) getResources().getDimension(R.dimen.recycler_view_item_margin)));
    }

    @Override
    public void onStateChanged(CardState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        walletCardState = state;
        TextView textViewTitle = (TextView) findCachedViewById(R.id.textViewTitle);
        Intrinsics.checkExpressionValueIsNotNull(textViewTitle, "this.textViewTitle");
        textViewTitle.setText((CharSequence) state.getTitle());
        // A null collapsible counts as false. With collapsible true and 5 items, the see-all row
        // shows and the first 3 items are listed; with 3 items or fewer, the full list shows and
        // the row is hidden.
        if (Intrinsics.areEqual(state.getCollapsible(), true) && state.getItemsStates().size() > 3) {
            Group seeAllSection = (Group) findCachedViewById(R.id.seeAllSection);
            Intrinsics.checkExpressionValueIsNotNull(seeAllSection, "seeAllSection");
            seeAllSection.setVisibility(View.VISIBLE);
            TextView textViewShowAll = (TextView) findCachedViewById(R.id.textViewShowAll);
            Intrinsics.checkExpressionValueIsNotNull(textViewShowAll, "textViewShowAll");
            textViewShowAll.setText((CharSequence) "SHOW ALL");
            ((ImageView) findCachedViewById(R.id.imageViewSeeAll)).setImageResource(R.drawable.vd_ic_show_all);
            // Replaced on each collapsible state, so only one toggle handler is ever attached.
            findCachedViewById(R.id.viewShowAll).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    toggleExpanded();
                }
            });
            // The card always starts collapsed, even if it was expanded before this state arrived.
            expanded = false;
            // The field was assigned at the top of this method, so this check cannot throw here.
            CardState walletCardState = this.walletCardState;
            if (walletCardState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletCardState");
            }
            // Copies at most the first three items into a new mutable list for the adapter.
            List imagesState = CollectionsKt.toMutableList((Collection) CollectionsKt
                    .take((Iterable) walletCardState.getItemsStates(), 3));
            Function0 imageBuilder = (Function0) (new SeeAllImageBuilder(this));
            StatesAdapter.OnItemClickListener listener = (StatesAdapter.OnItemClickListener) this;
            adapter = new StatesAdapter<>(imagesState, imageBuilder, listener);
        } else {
            Group seeAllSection = (Group) findCachedViewById(R.id.seeAllSection);
            Intrinsics.checkExpressionValueIsNotNull(seeAllSection, "seeAllSection");
            seeAllSection.setVisibility(View.GONE);
            CardState walletCardState = this.walletCardState;
            if (walletCardState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletCardState");
            }
            // Here the adapter receives the state's own item list rather than a copy.
            List imagesState = walletCardState.getItemsStates();
            Function0 imageBuilder = (Function0) (new ImageBuilder(this));
            StatesAdapter.OnItemClickListener listener = (StatesAdapter.OnItemClickListener) this;
            adapter = new StatesAdapter<>(imagesState, imageBuilder, listener);
        }
        // The lock overlay is shown, and its handler set, only for disabled states. The handler reads the
        // listener at click time and does nothing when it is null.
        if (!state.isEnabled()) {
            CardView cardViewLock = (CardView) findCachedViewById(R.id.cardViewLock);
            Intrinsics.checkExpressionValueIsNotNull(cardViewLock, "cardViewLock");
            cardViewLock.setVisibility(View.VISIBLE);
            ((CardView) findCachedViewById(R.id.cardViewLock)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Function0 disabledClickListener = state.getCardDisabledClickListener();
                    if (disabledClickListener != null) {
                        Unit result = (Unit) disabledClickListener.invoke();
                    }
                }
            });
        } else {
            CardView cardViewLock = (CardView) findCachedViewById(R.id.cardViewLock);
            Intrinsics.checkExpressionValueIsNotNull(cardViewLock, "cardViewLock");
            cardViewLock.setVisibility(View.GONE);
        }
        // After either branch has run, the adapter field is set, so the check below passes and the
        // new adapter replaces the old one on the grid.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        StatesAdapter<ImageWithTitleState, ImageWithTitleComponent> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
    }

    @Override
    public void onItemClick(int position, ImageWithTitleState item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        CardState walletCardState = this.walletCardState;
        if (walletCardState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("walletCardState");
        }
        Function0 itemClickListener = walletCardState.getItemsStates().get(position)
                .getOnClickListener();
        // Items without a listener do nothing when clicked.
        if (itemClickListener != null) {
            Unit result = (Unit) itemClickListener.invoke();
        }
    }

    // Switches between the first three items and the full list.
    private final void toggleExpanded() {
        // Example: with 6 items, the first tap shows all 6, sets the label to SHOW LESS and calls
        // the expanded listener; the second tap shows 3 again with SHOW ALL.
        if (expanded) {
            StatesAdapter<ImageWithTitleState, ImageWithTitleComponent> adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            CardState walletCardState = this.walletCardState;
            if (walletCardState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletCardState");
            }
            // updateStates changes the existing adapter's list instead of building a new adapter.
            adapter.updateStates(CollectionsKt.take((Iterable) walletCardState.getItemsStates(), 3));
            TextView textViewShowAll = (TextView) findCachedViewById(R.id.textViewShowAll);
            Intrinsics.checkExpressionValueIsNotNull(textViewShowAll, "textViewShowAll");
            textViewShowAll.setText((CharSequence) "SHOW ALL");
            ((ImageView) findCachedViewById(R.id.imageViewSeeAll)).setImageResource(R.drawable.vd_ic_show_all);
            expanded = false;
        } else {
            StatesAdapter<ImageWithTitleState, ImageWithTitleComponent> adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            CardState walletCardState = this.walletCardState;
            if (walletCardState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletCardState");
            }
            adapter.updateStates(walletCardState.getItemsStates());
            TextView textViewShowAll = (TextView) findCachedViewById(R.id.textViewShowAll);
            Intrinsics.checkExpressionValueIsNotNull(textViewShowAll, "textViewShowAll");
            textViewShowAll.setText((CharSequence) "SHOW LESS");
            ((ImageView) findCachedViewById(R.id.imageViewSeeAll)).setImageResource(R.drawable.vd_ic_show_less);
            walletCardState = this.walletCardState;
            if (walletCardState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("walletCardState");
            }

            // This listener is invoked only when the card expands, never when it collapses.
            Function0 itemClickListener = walletCardState.getCardExpandedClickListener();
            if (itemClickListener != null) {
                Unit result = (Unit) itemClickListener.invoke();
            }
            expanded = true;
        }
    }

    /**
     * Both builders below call this, so collapsed and full lists use the same item view type, made
     * with this view's context.
     */
    private final ImageWithTitleComponent buildImageWithTitleComponent() {
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return new ImageWithTitleComponent(context);
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null result is stored but looked up again on the next call, so a miss before inflation
        // does not stick.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    // Builds the item views of the collapsible list.
    private static final class SeeAllImageBuilder implements Function0<ImageWithTitleComponent> {
        private final CardComponent component;

        SeeAllImageBuilder(CardComponent component) {
            this.component = component;
        }

        @Override
        public ImageWithTitleComponent invoke() {
            // Keeps a reference to the component so each invoke can build a fresh item view.
            return component.buildImageWithTitleComponent();
        }
    }

    // Builds the item views of the full list.
    private static final class ImageBuilder implements Function0<ImageWithTitleComponent> {
        private final CardComponent component;

        ImageBuilder(CardComponent component) {
            this.component = component;
        }

        @Override
        public ImageWithTitleComponent invoke() {
            return component.buildImageWithTitleComponent();
        }
    }
}
