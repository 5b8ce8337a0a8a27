/*
 * Handles a Retrofit Ride response that may ask the caller to retry later. A successful response
 * with a body yields onRetry with a delay. A failure or an error status yields onEmptyResponse.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public interface RetryCallback extends Callback<Ride> {
    void onEmptyResponse();

    void onRetry(Ride ride, long delayMillis);

    public final class DefaultCallbacks {
        public static void onFailure(RetryCallback retryCallback, Call<Ride> call, Throwable t) {
            retryCallback.onEmptyResponse();
        }

        public static void onResponse(RetryCallback retryCallback, Call<Ride> call, Response<Ride> response) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            Intrinsics.checkParameterIsNotNull(response, "response");
            if (response.isSuccessful()) {
                // OkHttp header lookup ignores case, so a Retry-After header matches.
                String retryAfter = response.headers().get("retry-After");
                // Without the header the base is 1000, so onRetry receives 1000*1000 = 1,000,000.
                // A header of 5 gives 5000.
                long delay = retryAfter != null ? Long.parseLong(retryAfter) : 1000L;
                Ride ride = response.body();
                if (ride != null) {
                    Intrinsics.checkExpressionValueIsNotNull(ride, "it");
                    // The header value is in seconds
                    retryCallback.onRetry(ride, delay * 1000);
                    return;
                }
                // A successful response with no body calls neither method.
                return;
            }
            retryCallback.onEmptyResponse();
        }
    }
}
