/*
 * Bridges a Retrofit callback to an RxJava CompletableEmitter. A 2xx response completes the
 * emitter, while a non-2xx response or a transport failure signals an error.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;

public final class CompletableCallback implements Callback {
   final CompletableEmitter emitter;

   @Override
   public void onResponse(Call call, Response response) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(response, "response");
      if(response.isSuccessful()) {
         this.emitter.onComplete();
      } else {
         // The body is not read. The message holds only the Response's own toString text.
         this.emitter.onError(new Exception("Unsuccessful response " + response));
      }

   }

   @Override
   public void onFailure(Call call, Throwable t) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(t, "t");
      // Network and I/O failures pass through unchanged, so subscribers receive the original
      // Throwable.
      this.emitter.onError(t);
   }

   CompletableCallback(CompletableEmitter emitter) {
      this.emitter = emitter;
   }
}
