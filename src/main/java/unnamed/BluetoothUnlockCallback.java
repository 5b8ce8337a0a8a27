/*
 * Turns a Retrofit response to the unlock notification into one of two outcomes: onSuccess with
 * the returned Ride, or onEmptyResponse for a network failure, an error status or an empty body.
 * DefaultCallbacks holds the bodies for Callback's onFailure and onResponse, and each takes the
 * implementing callback as its first argument.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public interface BluetoothUnlockCallback extends Callback<Ride> {
    void onEmptyResponse();

    void onSuccess(Ride ride);

    public final class DefaultCallbacks {
        public static void onFailure(BluetoothUnlockCallback bluetoothUnlockCallback, Call<Ride> call, Throwable t) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            Intrinsics.checkParameterIsNotNull(t, "t");
            LogHelper.logError("BluetoothUnlockConfirmationCallback", "error on notify unlock", t, new Object[0]);
            // The failure is logged together with its throwable and then reported as an empty
            // response, so implementers get no separate error path.
            bluetoothUnlockCallback.onEmptyResponse();
        }

        public static void onResponse(BluetoothUnlockCallback bluetoothUnlockCallback, Call<Ride> call, Response<Ride> response) {
            Intrinsics.checkParameterIsNotNull(call, "call");
            Intrinsics.checkParameterIsNotNull(response, "response");
            if (response.isSuccessful()) {
                Ride ride = response.body();
                if (ride != null) {
                    Intrinsics.checkExpressionValueIsNotNull(ride, "it");
                    bluetoothUnlockCallback.onSuccess(ride);
                    return;
                } else {
                    // A successful call with no body, such as a 204, also counts as empty.
                    bluetoothUnlockCallback.onEmptyResponse();
                    return;
                }
            }
            // Non-2xx codes are logged with the status code, for example statusCode=500, before
            // falling back to onEmptyResponse.
            LogHelper.logErrorMessage("BluetoothUnlockConfirmationCallback", "error on notify unlock statusCode={}", String.valueOf(response.code()));
            bluetoothUnlockCallback.onEmptyResponse();
        }
    }
}
