// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.BrowserIdResponse (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the answer to a browser-id request.
package com.veriff.sdk.internal;

public class BrowserIdResponse {

    private final String id;

    public BrowserIdResponse(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
