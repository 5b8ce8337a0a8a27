/*
 * Turns a Retrofit Call into a cold RxJava Completable or Single. Nothing is sent until
 * subscription, and each subscription enqueues the call asynchronously with a callback that feeds
 * the emitter. enqueueCompletableAndReturn uses CompletableCallback to signal only success or
 * failure. enqueueSingleAndReturnResponseCode uses SingleResponseCodeCallback to emit the HTTP
 * status. enqueueSingleAndReturn uses SingleCallback to emit the response body. Subscribing again,
 * for example through retry, sends the request again.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class RetrofitCallExtensionsKt {
   public static final <T> Completable enqueueCompletableAndReturn(Call<T> $this$enqueueCompletableAndReturn) {
      Intrinsics.checkParameterIsNotNull($this$enqueueCompletableAndReturn, "$this$enqueueCompletableAndReturn");
      Completable completable;
      completable = Completable.create(new CompletableOnSubscribe() {
         @Override
         public final void subscribe(CompletableEmitter emitter) {
            Intrinsics.checkParameterIsNotNull(emitter, "emitter");
            CompletableCallback callback = new CompletableCallback(emitter);
            // A call can only be enqueued once, so an already executed call is cloned first.
            if($this$enqueueCompletableAndReturn.isExecuted()) {
               $this$enqueueCompletableAndReturn.clone().enqueue(callback);
            } else {
               $this$enqueueCompletableAndReturn.enqueue(callback);
            }

         }
      });
      // This is a Kotlin null check on the created Completable. The string is only the message it
      // would report.
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { emi…callback)\n        }\n    }");
      return completable;
   }

   /**
    * Emits the numeric status of a 2xx response, for example 204 for a success with no body.
    */
   public static final <T> Single<Integer> enqueueSingleAndReturnResponseCode(Call<T> $this$enqueueSingleAndReturnResponseCode) {
      Intrinsics.checkParameterIsNotNull($this$enqueueSingleAndReturnResponseCode, "$this$enqueueSingleAndReturnResponseCode");
      Single result;
      result = Single.create(new SingleOnSubscribe() {
         @Override
         public final void subscribe(SingleEmitter single) {
            Intrinsics.checkParameterIsNotNull(single, "single");
            SingleResponseCodeCallback callback = new SingleResponseCodeCallback(single);
            // On the first subscription isExecuted is false and the original call is enqueued. A
            // second subscription finds it true and enqueues a fresh clone.
            if($this$enqueueSingleAndReturnResponseCode.isExecuted()) {
               $this$enqueueSingleAndReturnResponseCode.clone().enqueue(callback);
            } else {
               $this$enqueueSingleAndReturnResponseCode.enqueue(callback);
            }

         }
      });
      Intrinsics.checkExpressionValueIsNotNull(result, "Single.create { single -…callback)\n        }\n    }");
      return result;
   }

   /**
    * Emits the deserialized body. A 2xx response with no body ends in an error instead, because a
    * Single cannot emit null.
    */
   public static final <T> Single<T> enqueueSingleAndReturn(Call<T> $this$enqueueSingleAndReturn) {
      Intrinsics.checkParameterIsNotNull($this$enqueueSingleAndReturn, "$this$enqueueSingleAndReturn");
      Single result;
      result = Single.create(new SingleOnSubscribe() {
         @Override
         public final void subscribe(SingleEmitter single) {
            Intrinsics.checkParameterIsNotNull(single, "single");
            SingleCallback callback = new SingleCallback(single);
            // The clone check works the same way here, so each subscriber gets its own request.
            if($this$enqueueSingleAndReturn.isExecuted()) {
               $this$enqueueSingleAndReturn.clone().enqueue(callback);
            } else {
               $this$enqueueSingleAndReturn.enqueue(callback);
            }

         }
      });
      Intrinsics.checkExpressionValueIsNotNull(result, "Single.create { single -…callback)\n        }\n    }");
      return result;
   }
}
