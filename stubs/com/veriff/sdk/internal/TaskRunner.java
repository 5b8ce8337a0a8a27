// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.TaskRunner (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; posts tasks to the main thread.
package com.veriff.sdk.internal;

public final class TaskRunner {

    private static final TaskRunner INSTANCE = new TaskRunner();

    private TaskRunner() {
    }

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        Threads.post(task);
    }
}
