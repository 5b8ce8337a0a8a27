/*
 * Loads the country-code list from PhoneVerificationService and publishes its progress as Resource
 * values on a LiveData the activity observes. fetchCountryCodes first sets a loading value, then
 * subscribes on the io scheduler and delivers on the main thread. The result replaces the loading
 * value with success carrying the list, or with a default error. The subscription is kept so that
 * onCleared can dispose it.
 */
package com.selrabex.register;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selrabex.models.register.CountryCodeInfo;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PhoneVerificationService;
import unnamed.Resource;
import io.reactivex.schedulers.Schedulers;

public final class CountryCodeListViewModel extends ViewModel {
   private final androidx.lifecycle.MediatorLiveData<Resource<List<CountryCodeInfo>>> countries;
   private Disposable disposable;
   private final PhoneVerificationService registerInteractor;

   public final LiveData<Resource<List<CountryCodeInfo>>> getCountryCodes() {
      return (LiveData)this.countries;
   }

   public final void fetchCountryCodes() {
      // LiveData.setValue must run on the main thread, so fetchCountryCodes must be called from
      // it.
      this.countries.setValue(Resource.Companion.loading());
      // The fetch runs on io, and results come back on the main thread because the consumers call
      // setValue. Each call replaces the stored Disposable with the new subscription.
      this.disposable = this.registerInteractor.fetchCountryCodes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            this.handleCountries((List)value);
         }

         public final void handleCountries(List<CountryCodeInfo> countries) {
            CountryCodeListViewModel.access$getCountries$p(CountryCodeListViewModel.this).setValue(Resource.Companion.success(countries));
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            this.handleError((Throwable)value);
         }

         // The error's details are not put into the resource; only a stack trace is printed.
         public final void handleError(Throwable error) {
            // Error resource built with the default arguments.
            CountryCodeListViewModel.access$getCountries$p(CountryCodeListViewModel.this).setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
            error.printStackTrace();
         }
      }));
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      Disposable disposable = this.disposable;
      if (disposable != null) {
         // Disposing stops delivery after the view model is cleared, so no value is set on a
         // LiveData that is no longer observed.
         disposable.dispose();
      }

   }

   /**
    * Gives the consumers created in fetchCountryCodes access to the private countries field.
    */
   public static final androidx.lifecycle.MediatorLiveData access$getCountries$p(CountryCodeListViewModel viewModel) {
      return viewModel.countries;
   }

   public CountryCodeListViewModel(PhoneVerificationService registerInteractor) {
      Intrinsics.checkParameterIsNotNull(registerInteractor, "registerInteractor");
      this.registerInteractor = registerInteractor;
      this.countries = new androidx.lifecycle.MediatorLiveData<>();
   }
}
