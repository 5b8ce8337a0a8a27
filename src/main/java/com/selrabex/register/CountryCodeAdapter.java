/*
 * Shows a list of CountryCodeInfo entries in a RecyclerView, one row per entry with its flag, name
 * and dial code. The tapped entry is reported to the OnCountryClickListener given at construction.
 * The list starts empty and updateItems replaces it wholesale, then redraws every row.
 * onCreateViewHolder inflates a row binding, onBindViewHolder fills it from the entry at the same
 * position, and each row's click handler captures that entry.
 */
package com.selrabex.register;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.models.register.CountryCodeInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ConstraintTextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private final CountryCodeAdapter.OnCountryClickListener adapterClickListener;
   /**
    * The adapter's own list of displayed entries; updateItems clears and refills it rather than
    * keeping the caller's list.
    */
   private ArrayList<CountryCodeInfo> countryCodeInfos;

   public CountryCodeAdapter(CountryCodeAdapter.OnCountryClickListener adapterClickListener) {
      Intrinsics.checkParameterIsNotNull(adapterClickListener, "adapterClickListener");
      this.adapterClickListener = adapterClickListener;
      this.countryCodeInfos = new ArrayList<>();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // attachToParent is false because RecyclerView adds the row view itself.
      ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_view_item_country_code, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(itemBinding, "DataBindingUtil.inflate(\u2026ntry_code, parent, false)");
      // The cast requires the row layout's binding to be a ConstraintTextBinding; any other
      // binding throws ClassCastException here.
      ConstraintTextBinding countryBinding = (ConstraintTextBinding)itemBinding;
      return (RecyclerView.ViewHolder)(new CountryCodeAdapter.CountryCodeViewHolder(countryBinding));
   }

   /**
    * Gives the click handler created in onBindViewHolder access to the private listener.
    */
   public static final CountryCodeAdapter.OnCountryClickListener access$getAdapterClickListener$p(CountryCodeAdapter adapter) {
      return adapter.adapterClickListener;
   }

   @Override
   public int getItemCount() {
      return this.countryCodeInfos.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Object item = this.countryCodeInfos.get(position);
      Intrinsics.checkExpressionValueIsNotNull(item, "countryCodeInfos[position]");
      final CountryCodeInfo countryCodeInfo = (CountryCodeInfo)item;
      // Holders only come from onCreateViewHolder, so the cast to CountryCodeViewHolder holds.
      CountryCodeAdapter.CountryCodeViewHolder viewHolder = (CountryCodeAdapter.CountryCodeViewHolder)holder;
      // The binding's fields are filled as subtitleText with the flag, footerText with the name
      // and titleText with the dial code.
      TextView textView = viewHolder.getBinding().subtitleText;
      Intrinsics.checkExpressionValueIsNotNull(textView, "countryCodeInfoItemViewH…nding.countryFlagTextView");
      textView.setText((CharSequence)countryCodeInfo.getFlag());
      textView = viewHolder.getBinding().footerText;
      Intrinsics.checkExpressionValueIsNotNull(textView, "countryCodeInfoItemViewH…nding.countryNameTextView");
      textView.setText((CharSequence)countryCodeInfo.getName());
      textView = viewHolder.getBinding().titleText;
      Intrinsics.checkExpressionValueIsNotNull(textView, "countryCodeInfoItemViewH…g.countryDialCodeTextView");
      textView.setText((CharSequence)countryCodeInfo.getDialCode());
      // Each rebind of a recycled row replaces its listener, so a tap reports the entry currently
      // shown rather than one from an earlier binding.
      viewHolder.getBinding().constraintLayout.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            CountryCodeAdapter.access$getAdapterClickListener$p(CountryCodeAdapter.this).onItemClick(countryCodeInfo);
         }
      }));
   }

   /**
    * Clearing, adding all and then calling notifyDataSetChanged redraws every row; an empty list
    * leaves zero rows.
    */
   public final void updateItems(List<CountryCodeInfo> newItems) {
      Intrinsics.checkParameterIsNotNull(newItems, "newItems");
      this.countryCodeInfos.clear();
      this.countryCodeInfos.addAll((Collection)newItems);
      this.notifyDataSetChanged();
   }

   private static final class CountryCodeViewHolder extends RecyclerView.ViewHolder {
      private ConstraintTextBinding binding;

      public final ConstraintTextBinding getBinding() {
         return this.binding;
      }

      public CountryCodeViewHolder(ConstraintTextBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkParameterIsNotNull(binding, "binding");
         this.binding = binding;
      }
   }

   public interface OnCountryClickListener {
      void onItemClick(CountryCodeInfo countryCodeInfo);
   }
}
