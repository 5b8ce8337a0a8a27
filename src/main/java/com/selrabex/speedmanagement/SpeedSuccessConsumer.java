/*
 * Success callback for the speed-settings request: wraps the emitted profile in a success resource
 * and sets it on the live data given at construction.
 */
package com.selrabex.speedmanagement;

import androidx.lifecycle.MutableLiveData;

import unnamed.Resource;
import unnamed.UserProfileResponse;
import io.reactivex.functions.Consumer;

final class SpeedSuccessConsumer<T> implements Consumer {
   final MutableLiveData $result;

   public final void onSuccess(UserProfileResponse it) {
      MutableLiveData result = this.$result;
      Resource.Companion companion = Resource.Companion;
      result.setValue(companion.success(it));
   }

   @Override
   public void accept(Object value) {
      this.onSuccess((UserProfileResponse)value);
   }

   SpeedSuccessConsumer(MutableLiveData result) {
      this.$result = result;
   }
}
