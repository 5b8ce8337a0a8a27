/*
 * Posts a registration response to the given LiveData as success when the response reports
 * success, and otherwise as a default error Resource. A call that completed can therefore still
 * show up as an error.
 */
package com.selrabex.register;

import com.selrabex.models.register.PendingSignUpResponse;

import io.reactivex.functions.Consumer;
import unnamed.Resource;

final class RegisterSuccessConsumer<T> implements Consumer {
   final androidx.lifecycle.MutableLiveData liveData;

   RegisterSuccessConsumer(androidx.lifecycle.MutableLiveData liveData) {
      this.liveData = liveData;
   }

   @Override
   public void accept(Object value) {
      // The value must be a PendingSignUpResponse; anything else throws ClassCastException.
      this.handleSuccess((PendingSignUpResponse)value);
   }

   public final void handleSuccess(PendingSignUpResponse success) {
      if (success.isSuccess()) {
         this.liveData.setValue(Resource.Companion.success(success));
      } else {
         // Error resource built with the default arguments.
         this.liveData.setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
      }

   }
}
