// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ApiCall (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; one call to the verification service. The service is a host: this stand-in answers each
// call on the main thread with the answer it was built with.
package com.veriff.sdk.internal;

public class ApiCall<T> {

    private final ApiResponse<T> response;
    private final Throwable failure;

    private ApiCall(ApiResponse<T> response, Throwable failure) {
        this.response = response;
        this.failure = failure;
    }

    public static <T> ApiCall<T> answering(ApiResponse<T> response) {
        return new ApiCall<>(response, null);
    }

    public static <T> ApiCall<T> failing(Throwable failure) {
        return new ApiCall<>(null, failure);
    }

    public void enqueue(final ApiCallback<T> callback) {
        Threads.post(() -> {
            if (failure != null) {
                callback.onFailure(this, failure);
            } else {
                callback.onResponse(this, response);
            }
        });
    }
}
