// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.TaskExecutors (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the executor for work posted back to the screen.
package com.veriff.sdk.internal;

public final class TaskExecutors {

    private TaskExecutors() {
    }

    public static TaskExecutor getExecutor() {
        return Threads::post;
    }
}
