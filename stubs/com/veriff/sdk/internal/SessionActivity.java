// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.SessionActivity (the SDK is not
// served by any registry). Written from the calls in mobi/evraren/veriff only: a BaseActivity that also carries
// the session uuid, with its own create hook and exit confirmation.
package com.veriff.sdk.internal;

import android.os.Bundle;

public abstract class SessionActivity extends BaseActivity {

    @Override
    protected final void onCreateActivity(boolean hasSavedInstanceState, Bundle savedInstanceState) {
        onCreateSession(hasSavedInstanceState, savedInstanceState);
    }

    protected abstract void onCreateSession(boolean restore, Bundle savedInstanceState);

    public String getSessionUuid() {
        return getIntent().getStringExtra(EXTRA_SESSION_UUID);
    }

    public void showExitConfirmation(ExitConfirmListener listener, ScreenName screen, ExitSource source,
                                     String message) {
        confirm(message, listener::onExitConfirmed);
    }

    public interface ExitConfirmListener {
        void onExitConfirmed();
    }
}
