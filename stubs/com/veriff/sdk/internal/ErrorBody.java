// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ErrorBody (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the JSON body of an error answer.
package com.veriff.sdk.internal;

public class ErrorBody {

    private Boolean restart;
    private String message;

    public Boolean getRestart() {
        return restart;
    }

    public String getMessage() {
        return message;
    }
}
