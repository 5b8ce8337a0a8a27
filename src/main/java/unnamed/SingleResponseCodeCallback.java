/*
 * Bridges a Retrofit callback to a SingleEmitter that emits only the HTTP status code of a
 * successful response and ignores the body.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;

public final class SingleResponseCodeCallback implements Callback {
   final SingleEmitter emitter;

   @Override
   public void onResponse(Call call, Response response) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(response, "response");
      if(response.isSuccessful()) {
         // Only 2xx codes reach this line, such as 200 or 204. Unlike SingleCallback, a response
         // with no body still succeeds.
         this.emitter.onSuccess(Integer.valueOf(response.code()));
      } else {
         // A non-2xx code arrives as an error, never as an emitted value.
         this.emitter.onError(new HttpException(response));
      }

   }

   @Override
   public void onFailure(Call call, Throwable t) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(t, "t");
      this.emitter.onError(t);
   }

   SingleResponseCodeCallback(SingleEmitter emitter) {
      this.emitter = emitter;
   }
}
