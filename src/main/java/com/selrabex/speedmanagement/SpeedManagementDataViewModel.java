/*
 * View model that fetches speed settings through the injected service and reports the outcome as a
 * live Resource. loadSpeedManagement emits loading at once and runs the request on the IO
 * scheduler. The success and error consumers then post the final state on the main thread, and
 * onCleared disposes the subscriptions it started.
 */
package com.selrabex.speedmanagement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import unnamed.Resource;
import unnamed.SpeedManagementService2;
import unnamed.UserProfileResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedManagementDataViewModel extends ViewModel {
   /**
    * Holds the handle of the most recent request only; earlier handles remain reachable through
    * the list.
    */
   private Disposable disposable;
   private final List<Disposable> disposables = new ArrayList<>();
   private final SpeedManagementService2 speedManagementInteractor;

   public SpeedManagementDataViewModel(SpeedManagementService2 speedManagementInteractor) {
      super();
      Intrinsics.checkParameterIsNotNull(speedManagementInteractor, "speedManagementInteractor");
      this.speedManagementInteractor = speedManagementInteractor;
   }

   /**
    * Each call creates a new live data object and starts a new request, so a caller sees results
    * only on the instance this call returns. The service receives true as given.
    */
   public final LiveData<Resource<UserProfileResponse>> loadSpeedManagement() {
      MutableLiveData result = new MutableLiveData<>();
      result.setValue(Resource.Companion.loading());
      // Every handle is kept so that onCleared disposes all of them.
      this.disposable = this.speedManagementInteractor.getSpeedSettings(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new SpeedSuccessConsumer(result)), (Consumer)(new SpeedErrorConsumer(result)));
      this.disposables.add(this.disposable);
      return (LiveData)result;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      // Disposes the latest handle and then every listed one, and empties the list afterwards.
      Disposable disposable = this.disposable;
      if(disposable != null) {
         disposable.dispose();
      }
      for(Disposable d : this.disposables) {
         d.dispose();
      }
      this.disposables.clear();

   }
}
