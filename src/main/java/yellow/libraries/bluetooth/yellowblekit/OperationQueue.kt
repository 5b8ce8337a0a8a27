package yellow.libraries.bluetooth.yellowblekit

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import androidx.annotation.RequiresApi
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedDeque

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class OperationQueue<T : Operation> {

    class Extensions<T : Operation>(val base: OperationQueue<T>)

    private val lock = Any()
    private val queue: ConcurrentLinkedDeque<T> = ConcurrentLinkedDeque()
    private val handler: Handler

    constructor(handler: Handler? = null) {
        this.handler = handler ?: defaultHandler()
    }

    constructor(id: String) {
        this.handler = defaultHandler(id)
    }

    fun append(operation: T) {
        val next = synchronized(lock) {
            queue.addLast(operation)
            if (queue.size == 1) operation else null
        }
        runIfThereIsNext(next)
    }

    fun first(): T? = synchronized(lock) { queue.peekFirst() }

    fun clear() {
        synchronized(lock) {
            queue.clear()
        }
    }

    // Removes the operation only while it heads the queue: after a clear it no longer does.
    internal fun pop(operation: T): Boolean = synchronized(lock) { queue.peekFirst() === operation && queue.poll() != null }

    // Runs the operation on the handler; once it completes it is removed and the following one is started.
    internal fun runIfThereIsNext(next: T?) {
        val reference = WeakReference(this)
        handler.post {
            next?.run {
                if (reference.get()?.pop(next) == true) reference.get()?.first()?.let { nextNext ->
                    reference.get()?.runIfThereIsNext(nextNext)
                }
            }
        }
    }

    private fun defaultHandler(id: String? = null): Handler = HandlerThread(id ?: this::class.java.name, -1).apply { start() }.let { Handler(it.looper) }

}
