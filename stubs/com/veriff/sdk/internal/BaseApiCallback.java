// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.BaseApiCallback (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; a callback whose error answers go to onErrorResponse.
package com.veriff.sdk.internal;

public abstract class BaseApiCallback<T> implements ApiCallback<T> {

    @Override
    public void onError(ApiCall<T> call, ApiResponse<T> response, Throwable cause) {
        onErrorResponse(call, response, cause);
    }

    public void onErrorResponse(ApiCall<T> call, ApiResponse<T> response, Throwable cause) {
    }
}
