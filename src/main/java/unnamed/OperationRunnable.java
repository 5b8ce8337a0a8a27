/*
 * Posted to the queue's handler, this runnable starts one operation and hands it a completion
 * callback. When the operation reports done, the callback removes it from the queue head and posts
 * the next waiting operation. The queue is held through a weak reference and re-read at each step,
 * so a collected queue ends the chain.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OperationRunnable implements Runnable {

    final AsyncOperation operation;

    final WeakReference queueRef;

    @Override
    public final void run() {
        // execute may finish later, on another thread. The queue advances only when the callback
        // fires.
        this.operation.execute(new CompletionCallback());
    }

    OperationRunnable(AsyncOperation operation, WeakReference queueRef) {
        this.operation = operation;
        this.queueRef = queueRef;
    }

    final class CompletionCallback extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            this.deliverNext();
            return Unit.INSTANCE;
        }

        public final void deliverNext() {
            // Null once the queue has been collected, in which case nothing more runs.
            OperationQueue queue = (OperationQueue)OperationRunnable.this.queueRef.get();
            // After a clear this operation no longer heads the queue: it removes and starts nothing.
            if (queue == null || !OperationQueue.pollFrom(queue, OperationRunnable.this.operation)) {
                return;
            }

            queue = (OperationQueue)OperationRunnable.this.queueRef.get();
            if (queue != null) {
                // The new head, which pollFrom has just shown exists.
                AsyncOperation nextOperation = queue.peek();
                if (nextOperation != null) {
                    queue = (OperationQueue)OperationRunnable.this.queueRef.get();
                    if (queue != null) {
                        OperationQueue.postOperation(queue, nextOperation);
                    }
                }
            }
        }

        CompletionCallback() {
            super(0);
        }
    }
}
