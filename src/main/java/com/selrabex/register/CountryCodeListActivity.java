/*
 * Shows the country codes and returns the one the user taps to the calling activity as a result.
 * onCreate injects dependencies, inflates the layout and gets CountryCodeListViewModel through the
 * injected factory. It then sets up the action bar and an empty CountryCodeAdapter, observes the
 * view model's LiveData and calls fetchCountryCodes. LOADING shows progress, SUCCESS fills the
 * adapter and hides progress, and ERROR shows a toast with the message and closes the screen. A
 * tap in the adapter reaches onItemClick, which puts the entry in the result Intent with RESULT_OK
 * and finishes.
 */
package com.selrabex.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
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

import com.selrabex.models.register.CountryCodeInfo;

import dagger.android.AndroidInjection;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RecyclerLoadingBinding;
import unnamed.Resource;
import unnamed.Status2;
import com.selrabex.viewmodel.ViewModelFactory;

public final class CountryCodeListActivity extends AppCompatActivity implements CountryCodeAdapter.OnCountryClickListener {
  public static final CountryCodeListActivity.Companion Companion = new CountryCodeListActivity.Companion((DefaultConstructorMarker)null);
  /**
   * Set in onCreate; every read of it throws an uninitialized-property exception if it happens
   * before that.
   */
  private RecyclerLoadingBinding binding;
  /**
   * Public so that CountryCodeListActivityInjector can assign it; AndroidInjection.inject fills it
   * during onCreate.
   */
  public ViewModelFactory viewModelFactory;
  private CountryCodeListViewModel viewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Activity activity = (Activity)this;
    // Injection must happen before viewModelFactory is read a few lines below, or that read
    // throws.
    AndroidInjection.inject(activity);
    ViewDataBinding contentBinding = DataBindingUtil.setContentView(activity, R.layout.activity_country_code_list_layout);
    Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setConte…country_code_list_layout)");
    this.binding = (RecyclerLoadingBinding)contentBinding;
    ViewModelFactory factory = this.viewModelFactory;
    if (factory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    }

    // ViewModelProviders scopes the view model to this activity, so the same instance is returned
    // after a configuration change.
    ViewModel model = ViewModelProviders.of((FragmentActivity)this, (ViewModelProvider.Factory)factory).get(CountryCodeListViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th…istViewModel::class.java]");
    this.viewModel = (CountryCodeListViewModel)model;
    this.setupViews();
    CountryCodeListViewModel listViewModel = this.viewModel;
    if (listViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }

    // The observation is bound to this activity's lifecycle, so callbacks stop once it is
    // destroyed.
    listViewModel.getCountryCodes().observe((LifecycleOwner)this, (Observer)(new Observer() {
      @Override
      public void onChanged(Object value) {
        this.handleResource((Resource)value);
      }

      public final void handleResource(Resource<? extends List<CountryCodeInfo>> it) {
        Status2 status;
        if (it != null) {
          status = it.getStatus();
        } else {
          status = null;
        }

        // A null resource or a null status is ignored, which also keeps the enum switch from
        // throwing on null.
        if (status != null) {
          switch(status) {
          case LOADING:
            CountryCodeListActivity.renderLoading(CountryCodeListActivity.this, true);
            return;
          case SUCCESS:
            CountryCodeListActivity.renderCountries(CountryCodeListActivity.this, (List)it.getData());
            CountryCodeListActivity.renderLoading(CountryCodeListActivity.this, false);
            return;
          case ERROR:
            // A duration of 1 is Toast.LENGTH_LONG. No result was set before finish, so the caller
            // receives RESULT_CANCELED.
            Toast.makeText(CountryCodeListActivity.this.getApplicationContext(), (CharSequence)it.getMessage(), 1).show();
            CountryCodeListActivity.this.finish();
            return;
          default:
            return;
          }
        }
      }
    }));
    CountryCodeListViewModel fetchingViewModel = this.viewModel;
    if (fetchingViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }

    // Every onCreate, including one after recreation, starts a new fetch. The observer receives
    // the latest value once the activity is started.
    fetchingViewModel.fetchCountryCodes();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // The action bar's up arrow (android.R.id.home) behaves like the Back button.
    if (item.getItemId() == android.R.id.home) {
      this.onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  private final void setupViews() {
    this.setupActionBar();
    this.setupRecyclerView();
  }

  private final void setupRecyclerView() {
    RecyclerLoadingBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    RecyclerView recyclerView = binding.recyclerView;
    // Fixed size tells RecyclerView that content changes do not change its own dimensions, so it
    // skips re-measuring on updates.
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)this)));
    // The adapter starts empty; showCountries fills it later.
    recyclerView.setAdapter((RecyclerView.Adapter)(new CountryCodeAdapter((CountryCodeAdapter.OnCountryClickListener)this)));
  }

  public static final void renderLoading(CountryCodeListActivity activity, boolean isLoading) {
    activity.showProgress(isLoading);
  }

  private final void showProgress(boolean show) {
    RecyclerLoadingBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    // setLoading updates the binding variable, and executePendingBindings applies it immediately
    // instead of on the next frame.
    binding.setLoading(show);
    binding.executePendingBindings();
  }

  private final void setupActionBar() {
    ActionBar actionBar = this.getSupportActionBar();
    // Without an action bar, the title and up-arrow setup are skipped.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setTitle((CharSequence)this.getString(R.string.country_code_list_title));
    }

  }

  public static final void renderCountries(CountryCodeListActivity activity, List countries) {
    activity.showCountries(countries);
  }

  /**
   * An empty list closes the screen with no result. A null list does not close it and is handed to
   * the adapter as an empty list. For example, [] finishes the activity, while null shows zero
   * rows.
   */
  private final void showCountries(List<CountryCodeInfo> countries) {
    if (countries != null && countries.isEmpty()) {
      this.finish();
    } else {
      RecyclerLoadingBinding binding = this.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      RecyclerView recyclerView = binding.recyclerView;
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.countryListRecyclerView");
      // When the current adapter is a CountryCodeAdapter its items are replaced. Otherwise a new
      // empty CountryCodeAdapter is set and the given countries are not shown.
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      if (adapter instanceof CountryCodeAdapter) {
        ((CountryCodeAdapter)adapter).updateItems(countries == null ? CollectionsKt.emptyList() : countries);
      } else {
        RecyclerLoadingBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView listView = adapterBinding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(listView, "binding.countryListRecyclerView");
        listView.setAdapter((RecyclerView.Adapter)(new CountryCodeAdapter((CountryCodeAdapter.OnCountryClickListener)this)));
      }
    }

  }

  @Override
  public void onItemClick(CountryCodeInfo countryCodeInfo) {
    Intrinsics.checkParameterIsNotNull(countryCodeInfo, "countryCodeInfo");
    // The entry goes into the result Intent as a Serializable under the "country_code_info" key,
    // which the caller must use to read it.
    Intent resultIntent = (new Intent()).putExtra("country_code_info", (Serializable)countryCodeInfo);
    this.setResult(Activity.RESULT_OK, resultIntent);
    this.finish();
  }

  /**
   * Has no members besides its constructors; only the static Companion field creates an instance.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
