/*
 * Bridges a Retrofit callback to an RxJava SingleEmitter that emits the response body.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;

public final class SingleCallback implements Callback {
   final SingleEmitter emitter;

   @Override
   public void onResponse(Call call, Response response) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(response, "response");
      if(response.isSuccessful()) {
         Object body = response.body();
         // A Single cannot emit null, so a 2xx response without a body, such as a 204, becomes a
         // plain Exception.
         if(body != null) {
            this.emitter.onSuccess(body);
         } else {
            this.emitter.onError(new Exception());
         }
      } else {
         // Non-2xx responses become HttpException, so downstream handlers can read the status code
         // and error body from it.
         this.emitter.onError(new HttpException(response));
      }

   }

   @Override
   public void onFailure(Call call, Throwable t) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(t, "t");
      this.emitter.onError(t);
   }

   SingleCallback(SingleEmitter emitter) {
      this.emitter = emitter;
   }
}
