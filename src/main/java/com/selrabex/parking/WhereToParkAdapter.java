/*
 * RecyclerView adapter that shows points of interest, one row each, with the name and address. It
 * keeps its own ArrayList, which updateItems refills from the caller's list before redrawing every
 * row. A tap on a row is passed to the PointOfInterestClickListener given at construction.
 * WhereToParkActivity implements that listener and finishes with the tapped point.
 */
package com.selrabex.parking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConstraintImageBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PointOfInterest;
import unnamed.R;

public final class WhereToParkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private ArrayList<PointOfInterest> pointsOfInterest;
   private final WhereToParkAdapter.PointOfInterestClickListener clickListener;

   public WhereToParkAdapter(WhereToParkAdapter.PointOfInterestClickListener adapterClickListener) {
      Intrinsics.checkParameterIsNotNull(adapterClickListener, "adapterClickListener");
      this.clickListener = adapterClickListener;
      // Starts empty, so getItemCount is 0 until updateItems is called.
      this.pointsOfInterest = new ArrayList<>();
   }

   /**
    * Lets the anonymous click listener in onBindViewHolder reach the private listener field.
    */
   public static final WhereToParkAdapter.PointOfInterestClickListener getClickListener(WhereToParkAdapter adapter) {
      return adapter.clickListener;
   }

   @Override
   public int getItemCount() {
      return this.pointsOfInterest.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // attachToParent is false because RecyclerView adds the row view to the parent itself.
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_view_item_parking_station, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…g_station, parent, false)");
      ConstraintImageBinding binding = (ConstraintImageBinding)inflated;
      return new WhereToParkAdapter.ParkingStationViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Object item = this.pointsOfInterest.get(position);
      Intrinsics.checkExpressionValueIsNotNull(item, "pointsOfInterest[position]");
      PointOfInterest pointOfInterest = (PointOfInterest)item;
      // The cast holds because onCreateViewHolder is the only source of holders and there is one
      // view type.
      WhereToParkAdapter.ParkingStationViewHolder parkingStationViewHolder = (WhereToParkAdapter.ParkingStationViewHolder)holder;
      // subtitleText shows the name and titleText shows the address.
      TextView textView = parkingStationViewHolder.getBinding().subtitleText;
      Intrinsics.checkExpressionValueIsNotNull(textView, "parkingStationViewHolder…extViewParkingStationName");
      textView.setText(pointOfInterest.getName());
      textView = parkingStationViewHolder.getBinding().titleText;
      Intrinsics.checkExpressionValueIsNotNull(textView, "parkingStationViewHolder…ViewParkingStationAddress");
      textView.setText(pointOfInterest.getAddress());
      // A new listener is set on each bind and captures this row's point. A recycled row is
      // therefore rebound to its new item.
      parkingStationViewHolder.getBinding().constraintLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            WhereToParkAdapter.getClickListener(WhereToParkAdapter.this).onPointOfInterestClick(pointOfInterest);
         }
      });
   }

   public final void updateItems(List<PointOfInterest> newItems) {
      Intrinsics.checkParameterIsNotNull(newItems, "newItems");
      // The caller's elements are copied in, so later changes to the caller's list do not reach
      // the adapter. An empty list leaves the adapter empty.
      this.pointsOfInterest.clear();
      for (PointOfInterest pointOfInterest : newItems) {
         this.pointsOfInterest.add(pointOfInterest);
      }

      // Every row is redrawn; no per-item change animations run.
      this.notifyDataSetChanged();
   }

   private static final class ParkingStationViewHolder extends RecyclerView.ViewHolder {
      private ConstraintImageBinding binding;

      public final ConstraintImageBinding getBinding() {
         return this.binding;
      }

      /**
       * super must come first, so a null binding fails at getRoot before the Intrinsics check is
       * reached.
       */
      public ParkingStationViewHolder(ConstraintImageBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkParameterIsNotNull(binding, "binding");
         this.binding = binding;
      }
   }

   public interface PointOfInterestClickListener {
      void onPointOfInterestClick(PointOfInterest pointOfInterest);
   }
}
