package com.selrabex.speedmanagement;

import androidx.lifecycle.u;

import unnamed.Resource;
import unnamed.UserProfileResponse;
import io.reactivex.functions.Consumer;

/**
 * Posts the loaded profile as a success into the LiveData it was built with.
 */
final class SpeedSuccessConsumer<T> implements Consumer {
   final u $result;

   public final void onSuccess(UserProfileResponse it) {
      u result = this.$result;
      Resource.Companion companion = Resource.Companion;
      result.a(companion.success(it));
   }

   @Override
   public void accept(Object value) {
      this.onSuccess((UserProfileResponse)value);
   }

   SpeedSuccessConsumer(u result) {
      this.$result = result;
   }
}
