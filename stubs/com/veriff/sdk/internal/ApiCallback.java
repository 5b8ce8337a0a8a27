// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ApiCallback (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; told how one call ended. Every method has a default, so a callback overrides the ones
// it needs; onResponse sorts an answer into onSuccess or onError.
package com.veriff.sdk.internal;

public interface ApiCallback<T> {

    default void onResponse(ApiCall<T> call, ApiResponse<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onError(call, response, new Throwable("HTTP " + response.code()));
        }
    }

    default void onSuccess(ApiCall<T> call, ApiResponse<T> response) {
    }

    default void onError(ApiCall<T> call, ApiResponse<T> response, Throwable cause) {
    }

    default void onFailure(ApiCall<T> call, Throwable cause) {
    }
}
