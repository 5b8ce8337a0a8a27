// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.BrowserIdVerifier (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; checks a browser id. The service is a host: this stand-in accepts the id.
package com.veriff.sdk.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class BrowserIdVerifier {

    private final String browserId;

    public BrowserIdVerifier(String browserId) {
        this.browserId = browserId;
    }

    public void verify(Context context, Callback callback) {
        try {
            callback.onVerified(new JSONObject().put("id", browserId));
        } catch (JSONException e) {
            callback.onError(e);
        }
    }

    public interface Callback {
        void onVerified(JSONObject result);

        void onError(Exception exception);
    }
}
