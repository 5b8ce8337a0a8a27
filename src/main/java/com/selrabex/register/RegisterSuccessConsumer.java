package com.selrabex.register;

import com.selrabex.models.register.PendingSignUpResponse;

import io.reactivex.functions.Consumer;
import unnamed.Resource;

final class RegisterSuccessConsumer<T> implements Consumer {
   final androidx.lifecycle.u liveData;

   RegisterSuccessConsumer(androidx.lifecycle.u liveData) {
      this.liveData = liveData;
   }

   @Override
   public void accept(Object value) {
      this.handleSuccess((PendingSignUpResponse)value);
   }

   /**
    * A completed call whose response reports isSuccess false is published as an error, not as
    * success.
    */
   public final void handleSuccess(PendingSignUpResponse success) {
      if (success.isSuccess()) {
         this.liveData.a(Resource.Companion.success(success));
      } else {
         // Error resource built with the default arguments.
         this.liveData.a(Resource.Companion.error$default(Resource.Companion, null, 1, null));
      }

   }
}
