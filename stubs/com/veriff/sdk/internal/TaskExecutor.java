// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.TaskExecutor (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; runs tasks.
package com.veriff.sdk.internal;

public interface TaskExecutor {
    void execute(Runnable task);
}
