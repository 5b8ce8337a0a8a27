/*
 * Turns a failed registration call into an error Resource on the given MutableLiveData. An HTTP
 * failure uses the text of the response's error body as the message. Any other Throwable posts the
 * default error.
 */
package com.selrabex.register;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.functions.Consumer;
import unnamed.Resource;
import okhttp3.ResponseBody;

final class RegisterErrorConsumer<T> implements Consumer {
   final androidx.lifecycle.MutableLiveData liveData;

   RegisterErrorConsumer(androidx.lifecycle.MutableLiveData liveData) {
      this.liveData = liveData;
   }

   @Override
   public void accept(Object value) throws IOException {
      this.handleRegisterError((Throwable)value);
   }

   public final void handleRegisterError(Throwable error) throws IOException {
      if (error instanceof HttpException) {
         androidx.lifecycle.MutableLiveData target = this.liveData;
         Resource.Companion companion = Resource.Companion;
         // The body is read once with string(), which consumes it.
         Response response = ((HttpException)error).response();
         ResponseBody errorBody;
         String message;
         // Falls back to an empty message when the response carries no readable error body.
         if (response == null || (errorBody = response.errorBody()) == null || (message = errorBody.string()) == null) {
            message = "";
         }

         target.setValue(companion.error(message));
      } else {
         // Non-HTTP errors, such as connection failures, produce the default error with no message
         // taken from the failure.
         this.liveData.setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
      }

   }
}
