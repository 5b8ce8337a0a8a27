// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ScheduledExecutorAdapter (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; a TaskExecutor over a ScheduledExecutorService.
package com.veriff.sdk.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorAdapter implements TaskExecutor {

    private final ScheduledExecutorService executor;

    public ScheduledExecutorAdapter(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void schedule(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public void shutdown() {
        executor.shutdown();
    }
}
