// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.SessionManager (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; holds the running session's configuration for a screen,
// and gives that screen its resources (the intro view takes it as its ResourcesProvider).
package com.veriff.sdk.internal;

import android.content.Context;

public class SessionManager extends ResourcesProvider {

    private final Context context;
    private final SessionConfig config;

    public SessionManager(Context context, SessionConfig config) {
        super(context, null);
        this.context = context;
        this.config = config;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public SessionConfig getConfig() {
        return config;
    }
}
