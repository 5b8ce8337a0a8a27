/*
 * View model that holds the speed-management service and an optional subscription handle, which it
 * disposes when the view model is cleared.
 */
package com.selrabex.speedmanagement;

import androidx.lifecycle.ViewModel;

import unnamed.SpeedManagementService2;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedManagementViewModel extends ViewModel {
   private Disposable disposable;
   private final SpeedManagementService2 speedManagementInteractor;

   public SpeedManagementViewModel(SpeedManagementService2 speedManagementInteractor) {
      super();
      // A null service is rejected at construction.
      Intrinsics.checkParameterIsNotNull(speedManagementInteractor, "speedManagementInteractor");
      this.speedManagementInteractor = speedManagementInteractor;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      // The handle may be null if none was stored, so disposal is guarded.
      Disposable disposable = this.disposable;
      if(disposable != null) {
         disposable.dispose();
      }

   }
}
