package com.selrabex.pay.p2p;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.GrowContact;
import unnamed.R;
import unnamed.RecyclerViewItemContactChooserBinding;

/**
 * Shows contacts as rows with initials, name and phone number. A row's look follows the contact's
 * selected flag, and taps are passed to the listener given at construction.
 */
public final class ContactChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnContactClickListener clickListener;
    private java.util.ArrayList<unnamed.GrowContact> _contacts;
    /**
     * Points to the same list object as _contacts (set in the constructor), so the list from
     * getContacts always shows the current items and is not a snapshot.
     */
    @org.jetbrains.annotations.NotNull
    private java.util.List<unnamed.GrowContact> contacts;
    
    /**
     * @return [GrowContact] objects
     */
    @org.jetbrains.annotations.NotNull
    public final java.util.List<unnamed.GrowContact> getContacts() {
        return contacts;
    }
    
    @java.lang.Override
    public int getItemCount() {
        // Counted from the backing list, which is the same object getContacts returns, so both
        // always agree.
        return _contacts.size();
    }
    
    /**
     * Inflate the item binding and wrap it into a new viewHolder
     *
     * @param parent   is the parent viewGroup holding the contact objects.
     * @param viewType is a constant variable disregarded in this case.
     */
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public RecyclerView.ViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull
    ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recycler_view_item_contact_chooser, parent, false);
        // This cast holds only while the inflated layout is recycler_view_item_contact_chooser,
        // whose generated binding is this class.
        RecyclerViewItemContactChooserBinding itemBinding = (RecyclerViewItemContactChooserBinding) binding;
        return new ContactViewHolder(itemBinding);
    }
    
    /**
     * Assign values into components/views
     *
     * @param holder        is the viewHolder used to bind to reusable views.
     * @param position      marks the position of the contact object within the list being bound.
     */
    @java.lang.Override
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull
    RecyclerView.ViewHolder holder, int position) {
        // Kept final so the click listener below reports the contact bound here.
        final GrowContact contact = _contacts.get(position);
        final ContactViewHolder contactItemViewHolder = (ContactViewHolder) holder;
        // Both branches set the border visibility and the background because holders are reused.
        // Setting only one branch would leave a recycled row showing the previous contact's
        // selection.
        if (contact.isGrinUser()) {
            View border = contactItemViewHolder.getBinding().textViewInitialsBorder;
            border.setVisibility(View.VISIBLE);
            contactItemViewHolder.getBinding().textViewInitials.setBackgroundResource(R.drawable.shape_text_view_circular_bg_inner);
        } else {
            View border = contactItemViewHolder.getBinding().textViewInitialsBorder;
            // INVISIBLE rather than GONE keeps the border's space, so the row does not shift when
            // the selection changes.
            border.setVisibility(View.INVISIBLE);
            contactItemViewHolder.getBinding().textViewInitials.setBackgroundResource(R.drawable.shape_text_view_circular_bg_gray);
        }
        TextView textViewInitials = contactItemViewHolder.getBinding().textViewInitials;
        textViewInitials.setText(contact.getInitials());
        TextView textViewContactName = contactItemViewHolder.getBinding().textViewContactName;
        textViewContactName.setText(contact.getContactName());
        TextView textViewPhoneNumber = contactItemViewHolder.getBinding().textViewPhoneNumber;
        textViewPhoneNumber.setText(contact.getPhoneNumber());
        // Each bind replaces the previous listener, so a recycled row never reports the contact it
        // showed before.
        contactItemViewHolder.getBinding().constraintLayoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The position is read when the click happens, not when the row is bound, so it
                // reflects any moves since binding.
                clickListener.onContactSelected(contact, contactItemViewHolder.getLayoutPosition());
            }
        });
    }
    
    /**
     * Replace all items displayed in the RecyclerView and notify the adapter of the change.
     *
     * @param newItems are a list of all [GrowContact] objects
     * @see GrowContact
     */
    public final void updateContacts(@org.jetbrains.annotations.NotNull
    java.util.List<unnamed.GrowContact> newItems) {
        // The list is cleared and refilled in place rather than replaced, so the list returned by
        // getContacts keeps tracking it. Passing that same list as newItems leaves the adapter
        // empty, because it is cleared before the copy.
        _contacts.clear();
        for (GrowContact contact : newItems) {
            _contacts.add(contact);
        }
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }
    
    public ContactChooserAdapter(@org.jetbrains.annotations.NotNull
    OnContactClickListener adapterClickListener) {
        super();
        clickListener = adapterClickListener;
        _contacts = new ArrayList<>();
        // This aliasing is what lets getContacts expose live contents.
        contacts = _contacts;
    }
    
    /**
     * View Holder being created from this Adapter
     */
    private static final class ContactViewHolder extends RecyclerView.ViewHolder {
        private RecyclerViewItemContactChooserBinding binding;
        
        public final RecyclerViewItemContactChooserBinding getBinding() {
            return binding;
        }
        
        public ContactViewHolder(@org.jetbrains.annotations.NotNull
        RecyclerViewItemContactChooserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    /**
     * Adapter Interface used for interacting with data inside a [RecyclerView].
     */
    public static abstract interface OnContactClickListener {
        
        /**
         * @param selectedContact is a GrowContact selected from the RecyclerView
         * @param position      is the layout position of the selected item
         * @see GrowContact
         */
        public abstract void onContactSelected(@org.jetbrains.annotations.NotNull
        unnamed.GrowContact selectedContact, int position);
    }
}
