/*
 * Search screen that lets the user type a query, shows matching points of interest, and returns
 * the one tapped. onCreate injects dependencies, binds the layout, obtains ParkingSearchViewModel
 * from the injected factory, and then sets up views, the results observer and listeners, in that
 * order. Typing is debounced with a java.util.Timer, and ParkingSearchViewModel.search runs on the
 * timer's thread. The results LiveData switches which of spinner, empty message and list is
 * visible. Tapping a row sets RESULT_OK with the point under "POINT_OF_INTEREST" and finishes.
 */
package com.selrabex.parking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.android.AndroidInjection;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ColorScheme;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapViewModelFactory;
import unnamed.PointOfInterest;
import unnamed.Resource;
import unnamed.SearchListBaseBinding;
import unnamed.Status2;
import kotlin.text.StringsKt;
import unnamed.R;

public final class WhereToParkActivity extends FragmentActivity implements WhereToParkAdapter.PointOfInterestClickListener {
   /**
    * Companion has only constructors, and this single instance is created when the class loads.
    */
   public static final WhereToParkActivity.Companion Companion = new WhereToParkActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Set in onCreate; reading it before then goes through Intrinsics and throws
    * UninitializedPropertyAccessException.
    */
   private SearchListBaseBinding binding;
   private ParkingSearchViewModel whereToParkViewModel;
   private WhereToParkAdapter whereToParkAdapter;
   /**
    * Null until the first edit finishes. Each edit replaces it with a new Timer.
    */
   private Timer searchTimer;
   /**
    * Public so that WhereToParkInjector, called through AndroidInjection, can assign it.
    */
   public MapViewModelFactory viewModelFactory;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must run before the factory is read below; otherwise viewModelFactory is still null and
      // the uninitialized-property exception is thrown.
      AndroidInjection.inject((Activity)this);
      ViewDataBinding contentBinding = DataBindingUtil.setContentView((Activity)this, R.layout.activity_where_to_park);
      Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setConte…t.activity_where_to_park)");
      this.binding = (SearchListBaseBinding)contentBinding;
      MapViewModelFactory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      // Scoped to this activity, so the same view model instance is returned across configuration
      // changes.
      ViewModel viewModel = ViewModelProviders.of((FragmentActivity)this, (ViewModelProvider.Factory)factory).get(ParkingSearchViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…arkViewModel::class.java]");
      this.whereToParkViewModel = (ParkingSearchViewModel)viewModel;
      // setupViews must come before setupViewsModels, because the observer reads
      // whereToParkAdapter once results arrive.
      this.setupViews();
      this.setupViewsModels();
      this.setupListeners();
   }

   @Override
   protected void onDestroy() {
      // Cancelling stops a pending search task from calling the view model after the screen is
      // gone.
      Timer t = this.searchTimer;
      if (t != null) {
         t.cancel();
      }

      super.onDestroy();
   }

   @Override
   public void onPointOfInterestClick(PointOfInterest pointOfInterest) {
      Intrinsics.checkParameterIsNotNull(pointOfInterest, "pointOfInterest");
      Intent resultIntent = new Intent();
      // The point is stored through the Serializable cast, so PointOfInterest must implement
      // Serializable or this line throws ClassCastException.
      resultIntent.putExtra("POINT_OF_INTEREST", (Serializable)pointOfInterest);
      // The result is set before finish so that the caller receives RESULT_OK together with the
      // intent.
      this.setResult(Activity.RESULT_OK, resultIntent);
      this.finish();
   }

   private final void setupViews() {
      this.whereToParkAdapter = new WhereToParkAdapter((WhereToParkAdapter.PointOfInterestClickListener)this);
      SearchListBaseBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      RecyclerView recyclerView = currentBinding.resultsList;
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerViewPointsOfInterest");
      // Rows are laid out in a single vertical column.
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)this)));
      // Compares the literal "grin" with the GRIN constant's name, ignoring case. The outcome
      // picks both the title and the subtitle strings below.
      boolean schemeMatches = StringsKt.equals("grin", ColorScheme.GRIN.name(), true);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // footerText receives the title string and headerText, below, receives the subtitle.
      TextView textView = currentBinding.footerText;
      Intrinsics.checkExpressionValueIsNotNull(textView, "binding.textViewWhereToParkTitle");
      int titleRes;
      if (schemeMatches) {
         titleRes = R.string.parking_grin_title;
      } else {
         titleRes = R.string.parking_title;
      }

      textView.setText((CharSequence)this.getString(titleRes));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      textView = currentBinding.headerText;
      Intrinsics.checkExpressionValueIsNotNull(textView, "binding.textViewWhereToParkSubtitle");
      int subtitleRes;
      if (schemeMatches) {
         subtitleRes = R.string.parking_grin_subtitle;
      } else {
         subtitleRes = R.string.parking_subtitle;
      }

      textView.setText((CharSequence)this.getString(subtitleRes));
   }

   private final void setupViewsModels() {
      ParkingSearchViewModel viewModel = this.whereToParkViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("whereToParkViewModel");
      }

      // Observing with the activity as LifecycleOwner means updates arrive only while the activity
      // is started, and the observer is removed on destroy.
      viewModel.getResults().observe((LifecycleOwner)this, (Observer)(new Observer() {
         @Override
         public void onChanged(Object value) {
            // The raw Observer receives Object, so a value that is not a Resource would throw
            // ClassCastException here.
            this.handleResource((Resource)value);
         }

         public final void handleResource(Resource<? extends List<PointOfInterest>> resource) {
            Status2 status;
            if (resource != null) {
               status = resource.getStatus();
            } else {
               status = null;
            }

            // The null guard is needed because switching on a null enum throws
            // NullPointerException. A null resource or status leaves the views unchanged.
            if (status != null) {
               switch(status) {
               case LOADING: {
                  ProgressBar progressBar = WhereToParkActivity.getBinding(WhereToParkActivity.this).spinner;
                  Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progressBar");
                  // Only the spinner shows while loading.
                  progressBar.setVisibility(View.VISIBLE);
                  TextView emptyMessage = WhereToParkActivity.getBinding(WhereToParkActivity.this).emptyText;
                  Intrinsics.checkExpressionValueIsNotNull(emptyMessage, "binding.textViewEmptyResultsMessage");
                  emptyMessage.setVisibility(View.GONE);
                  RecyclerView recyclerView = WhereToParkActivity.getBinding(WhereToParkActivity.this).resultsList;
                  Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerViewPointsOfInterest");
                  recyclerView.setVisibility(View.GONE);
                  break;
               }
               case SUCCESS: {
                  List<PointOfInterest> pointsOfInterest = resource.getData();
                  if (pointsOfInterest == null) {
                     // A success with null data returns early and leaves the views as the previous
                     // resource set them.
                     return;
                  }

                  if (!pointsOfInterest.isEmpty()) {
                     ProgressBar progressBar = WhereToParkActivity.getBinding(WhereToParkActivity.this).spinner;
                     Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progressBar");
                     progressBar.setVisibility(View.GONE);
                     TextView emptyMessage = WhereToParkActivity.getBinding(WhereToParkActivity.this).emptyText;
                     Intrinsics.checkExpressionValueIsNotNull(emptyMessage, "binding.textViewEmptyResultsMessage");
                     emptyMessage.setVisibility(View.GONE);
                     RecyclerView recyclerView = WhereToParkActivity.getBinding(WhereToParkActivity.this).resultsList;
                     Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerViewPointsOfInterest");
                     recyclerView.setVisibility(View.VISIBLE);
                     // The adapter copies the new items before being attached. The list has no
                     // adapter until the first non-empty success.
                     WhereToParkActivity.getWhereToParkAdapter(WhereToParkActivity.this).updateItems(pointsOfInterest);
                     recyclerView = WhereToParkActivity.getBinding(WhereToParkActivity.this).resultsList;
                     Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerViewPointsOfInterest");
                     recyclerView.setAdapter(WhereToParkActivity.getWhereToParkAdapter(WhereToParkActivity.this));
                  } else {
                     ProgressBar progressBar = WhereToParkActivity.getBinding(WhereToParkActivity.this).spinner;
                     Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progressBar");
                     // The spinner keeps its layout space while the empty message shows.
                     progressBar.setVisibility(View.INVISIBLE);
                     TextView emptyMessage = WhereToParkActivity.getBinding(WhereToParkActivity.this).emptyText;
                     Intrinsics.checkExpressionValueIsNotNull(emptyMessage, "binding.textViewEmptyResultsMessage");
                     emptyMessage.setVisibility(View.VISIBLE);
                     RecyclerView recyclerView = WhereToParkActivity.getBinding(WhereToParkActivity.this).resultsList;
                     Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerViewPointsOfInterest");
                     recyclerView.setVisibility(View.GONE);
                  }
                  break;
               }
               case ERROR: {
                  ProgressBar progressBar = WhereToParkActivity.getBinding(WhereToParkActivity.this).spinner;
                  Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progressBar");
                  progressBar.setVisibility(View.INVISIBLE);
                  TextView emptyMessage = WhereToParkActivity.getBinding(WhereToParkActivity.this).emptyText;
                  Intrinsics.checkExpressionValueIsNotNull(emptyMessage, "binding.textViewEmptyResultsMessage");
                  emptyMessage.setVisibility(View.VISIBLE);
                  RecyclerView recyclerView = WhereToParkActivity.getBinding(WhereToParkActivity.this).resultsList;
                  Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerViewPointsOfInterest");
                  recyclerView.setVisibility(View.GONE);
                  break;
               }
               // Any other status leaves the views untouched.
               default:
                  break;
               }
            }

         }
      }));
   }

   private final void setupListeners() {
      SearchListBaseBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      currentBinding.searchInput.addTextChangedListener((TextWatcher)(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // A cancelled Timer cannot schedule again, which is why afterTextChanged always builds
            // a new one.
            Timer t = WhereToParkActivity.this.searchTimer;
            if (t != null) {
               t.cancel();
            }

         }

         @Override
         public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable editable) {
            // Search 600 ms after the last edit; onTextChanged cancels a pending search.
            WhereToParkActivity.this.searchTimer = new Timer();
            Timer t = WhereToParkActivity.this.searchTimer;
            if (t != null) {
               // The task runs on the Timer's own background thread. For example, typing "a" then
               // "b" 200 ms apart cancels the first search, so a single search for "ab" runs 600
               // ms after the "b".
               t.schedule((TimerTask)(new TimerTask() {
                  @Override
                  public void run() {
                     ParkingSearchViewModel viewModel = WhereToParkActivity.this.whereToParkViewModel;
                     if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("whereToParkViewModel");
                     }

                     // String.valueOf turns a null editable into the text "null" rather than
                     // throwing.
                     viewModel.search(String.valueOf(editable));
                  }
               }), 600L);
            }

         }
      }));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Tapping the divider finishes without setResult, so the caller gets Activity's default
      // RESULT_CANCELED and no point.
      currentBinding.divider.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            WhereToParkActivity.this.finish();
         }
      }));
   }

   /**
    * Static accessors let the anonymous observer and listeners reach private fields. Each one,
    * except the timer accessors, throws if its field is not yet set.
    */
   public static final SearchListBaseBinding getBinding(WhereToParkActivity activity) {
      SearchListBaseBinding currentBinding = activity.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return currentBinding;
   }

   public static final void setSearchTimer(WhereToParkActivity activity, Timer timer) {
      activity.searchTimer = timer;
   }

   public static final WhereToParkAdapter getWhereToParkAdapter(WhereToParkActivity activity) {
      WhereToParkAdapter adapter = activity.whereToParkAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("whereToParkAdapter");
      }

      return adapter;
   }

   /**
    * Returns null when no search has been scheduled; no exception is thrown.
    */
   public static final Timer getSearchTimer(WhereToParkActivity activity) {
      return activity.searchTimer;
   }

   public static final ParkingSearchViewModel getWhereToParkViewModel(WhereToParkActivity activity) {
      ParkingSearchViewModel viewModel = activity.whereToParkViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("whereToParkViewModel");
      }

      return viewModel;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
