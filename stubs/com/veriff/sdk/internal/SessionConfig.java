// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.SessionConfig (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the ids of the running session.
package com.veriff.sdk.internal;

public class SessionConfig {

    private final String sessionId;
    private final String sdkInvokeId;

    public SessionConfig(String sessionId, String sdkInvokeId) {
        this.sessionId = sessionId;
        this.sdkInvokeId = sdkInvokeId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSdkInvokeId() {
        return sdkInvokeId;
    }
}
