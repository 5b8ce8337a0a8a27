package com.selrabex.speedmanagement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u;

import java.util.ArrayList;
import java.util.List;

import unnamed.Resource;
import unnamed.SpeedManagementService2;
import unnamed.cpz;
import unnamed.UserProfileResponse;
import unnamed.cqf;
import unnamed.cqi;
import unnamed.cqr;
import unnamed.cyf;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedManagementDataViewModel extends ViewModel {
   private cqi disposable;
   private final List<cqi> disposables = new ArrayList<>();
   private final SpeedManagementService2 speedManagementInteractor;

   public SpeedManagementDataViewModel(SpeedManagementService2 speedManagementInteractor) {
      super();
      Intrinsics.checkParameterIsNotNull(speedManagementInteractor, "speedManagementInteractor");
      this.speedManagementInteractor = speedManagementInteractor;
   }

   /**
    * Each call returns a new LiveData that emits loading first and later one success or error from
    * the consumers. Callers must observe the returned instance.
    */
   public final LiveData<Resource<UserProfileResponse>> loadSpeedManagement() {
      u result = new u<>();
      result.a(Resource.Companion.loading());
      // Every handle is kept so that onCleared disposes all of them.
      this.disposable = cpz.of(this.speedManagementInteractor.getSpeedSettings(true)).b(cyf.b()).a(cqf.a()).a((cqr)(new SpeedSuccessConsumer(result)), (cqr)(new SpeedErrorConsumer(result)));
      this.disposables.add(this.disposable);
      return (LiveData)result;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      cqi disposable = this.disposable;
      if(disposable != null) {
         disposable.dispose();
      }
      for(cqi d : this.disposables) {
         d.dispose();
      }
      this.disposables.clear();

   }
}
