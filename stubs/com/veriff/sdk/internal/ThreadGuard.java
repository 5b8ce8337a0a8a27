// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ThreadGuard (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; checks that a call runs on the main thread.
package com.veriff.sdk.internal;

import android.os.Looper;

public final class ThreadGuard {

    private ThreadGuard() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
