/*
 * Runs a wrapped task on its own thread; interrupting it first cancels a CancellableTask's
 * canceller, then performs the normal thread interrupt.
 */
package com.dalsalio.TrustDefender.internal;

final class CancellableThread extends Thread
{
    final Runnable task;

    public CancellableThread(Runnable newTask) {
        task = newTask;
    }

    public final void run() {
        task.run();
    }

    public final void interrupt() {
        if (task instanceof CancellableTask) {
            ((CancellableTask) task).canceller.cancel();
        }
        super.interrupt();
    }
}
