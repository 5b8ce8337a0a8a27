/*
 * Handles a Retrofit ReceiptResponse call. A successful response with a body goes to onSuccess. A
 * network failure or an error status goes to onEmptyResponse.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public interface UnlockStatusCallback extends Callback<ReceiptResponse> {
    void onEmptyResponse();

    void onSuccess(ReceiptResponse receiptResponse);

    public final class DefaultCallbacks {
        public static void onFailure(UnlockStatusCallback unlockStatusCallback, Call<ReceiptResponse> call, Throwable t) {
            // The throwable is neither logged nor passed on.
            unlockStatusCallback.onEmptyResponse();
        }

        public static void onResponse(UnlockStatusCallback unlockStatusCallback, Call<ReceiptResponse> call, Response<ReceiptResponse> response) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            Intrinsics.checkParameterIsNotNull(response, "response");
            if (response.isSuccessful()) {
                ReceiptResponse receipt = response.body();
                if (receipt != null) {
                    unlockStatusCallback.onSuccess(receipt);
                    return;
                }
                // A successful response without a body calls neither method.
                return;
            }
            unlockStatusCallback.onEmptyResponse();
        }
    }
}
