/*
 * Error callback for the speed-settings request that turns a thrown error into an error resource
 * on the live data it was built with. HTTP errors carry the response's error body text as the
 * message, and any other throwable gets the resource's default error.
 */
package com.selrabex.speedmanagement;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

import unnamed.Resource;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

final class SpeedErrorConsumer<T> implements Consumer {
   final MutableLiveData $result;

   public final void onError(Throwable it) throws IOException {
      if(it instanceof HttpException) {
         MutableLiveData result = this.$result;
         Resource.Companion companion = Resource.Companion;
         Response response = ((HttpException)it).response();
         String message;
         // A missing response, a missing error body or null body text each fall back to an empty
         // message. string() can throw IOException, which propagates out of accept.
         if(response != null) {
            ResponseBody errorBody = response.errorBody();
            if(errorBody != null) {
               message = errorBody.string();
               if(message == null) {
                  message = "";
               }
            } else {
               message = "";
            }
         } else {
            message = "";
         }

         result.setValue(companion.error(message));
      } else {
         this.$result.setValue(Resource.Companion.error$default(Resource.Companion, (String)null, 1, (Object)null));
      }

   }

   @Override
   public void accept(Object value) throws IOException {
      this.onError((Throwable)value);
   }

   SpeedErrorConsumer(MutableLiveData result) {
      this.$result = result;
   }
}
