// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.SessionStatusResponse (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; an answer that carries only its status.
package com.veriff.sdk.internal;

public class SessionStatusResponse {

    private final String status;

    public SessionStatusResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
