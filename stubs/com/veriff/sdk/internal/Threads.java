// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.Threads (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the main-thread executor.
package com.veriff.sdk.internal;

import android.os.Handler;
import android.os.Looper;

public final class Threads {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TaskExecutor MAIN_THREAD = task -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    };

    private Threads() {
    }

    public static TaskExecutor getMainThread() {
        return MAIN_THREAD;
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }
}
