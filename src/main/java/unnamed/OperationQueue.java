/*
 * Runs operations one at a time, in FIFO order, on a Handler thread. enqueue appends an operation
 * and posts it only when it became the sole entry. When an operation completes, its
 * OperationRunnable removes it from the head and posts the new head. An operation enqueued behind
 * another therefore starts only after that one completes. A shared lock keeps the size check in
 * enqueue and the head removal atomic.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedDeque;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OperationQueue<T extends AsyncOperation> {

    /**
     * Either supplied by the caller or backed by a new HandlerThread. Each posted operation's
     * execute runs on it.
     */
    private final Handler handler;
    private final Object lock;
    /**
     * The head is the running operation, which stays queued until its own completion removes it.
     */
    private final ConcurrentLinkedDeque<T> queue;

    public OperationQueue(String name, Handler handler) {
        this.lock = new Object();
        this.queue = new ConcurrentLinkedDeque<>();
        this.handler = handler != null ? handler : createHandler(name);
    }

    /**
     * Kotlin default-argument bridge: bit 1 of defaultsMask turns name into null, and bit 2 turns
     * handler into null.
     */
    public OperationQueue(String name, Handler handler, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? (String)null : name, (defaultsMask & 2) != 0 ? (Handler)null : handler);
    }

    /**
     * Mask 3 defaults both arguments, so the queue creates its own thread named after this class.
     */
    public OperationQueue() {
        this((String)null, (Handler)null, 3, (DefaultConstructorMarker)null);
    }

    // Accessors used by OperationRunnable
    public static final boolean pollFrom(OperationQueue queue, AsyncOperation operation) {
        return queue.pollOperation(operation);
    }

    public static final void postOperation(OperationQueue queue, AsyncOperation operation) {
        queue.postToHandler(operation);
    }

    public final void enqueue(T operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        boolean shouldPost = false;
        synchronized(this.lock) { // Guarda el acceso
            this.queue.addLast(operation);
            // A size of 1 after adding means nothing was running or waiting, so this operation
            // must be started here. Otherwise the running operation's completion will post it.
            if (this.queue.size() == 1) {
               shouldPost = true;
            }
        }

        // Posting happens after the lock is released, and a null argument posts nothing.
        this.postToHandler(shouldPost ? operation : null);
    }

    public final T peek() {
        T first;
        synchronized(this.lock) { // Guarda el acceso
            first = this.queue.peekFirst();
        }

        return first;
    }

    public final void clear() {
        synchronized(this.lock) { // Guarda el acceso
            // Also removes the running operation's entry but does not stop its execute.
            this.queue.clear();
        }
    }

    // Removes the operation only while it heads the queue: after a clear it no longer does. True
    // only when an operation waits behind it: one enqueued onto the emptied queue posts itself.
    private final boolean pollOperation(AsyncOperation operation) {
        synchronized(this.lock) { // Guarda el acceso
            return this.queue.peekFirst() == operation && this.queue.poll() != null && !this.queue.isEmpty();
        }
    }

    private final void postToHandler(T operation) {
        // The runnable holds the queue weakly, so a queue that has been collected is simply not
        // advanced.
        WeakReference weakRef = new WeakReference(this);
        if (operation != null) {
            this.handler.post(new OperationRunnable(operation, weakRef));
        }
    }

    private final Handler createHandler(String name) {
        // The thread is started before its looper is read, because getLooper returns null for a
        // thread that is not alive.
        HandlerThread thread = new HandlerThread(name != null ? name : this.getClass().getName(), -1);
        thread.start();
        return new Handler(thread.getLooper());
    }
}
