// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ExecutorProvider (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the shared io and ui executors.
package com.veriff.sdk.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {

    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final ScheduledExecutorAdapter SCHEDULER =
            new ScheduledExecutorAdapter(Executors.newSingleThreadScheduledExecutor());

    private ExecutorProvider() {
    }

    public static TaskExecutor io() {
        return IO::execute;
    }

    public static TaskExecutor ui() {
        return Threads.getMainThread();
    }

    public static ScheduledExecutorAdapter scheduler() {
        return SCHEDULER;
    }
}
