package br.com.caldador.service.bluetooth

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import br.com.caldador.model.Atomic
import java.util.UUID
import yellow.libraries.bluetooth.yellowblekit.Operation

class BleOperation(
    private val id: String,
    private val timeout: Long,
    private val onTimeout: () -> Unit,
    private var computation: (() -> Unit) -> Unit
) : Operation {

    private val handler = newHandler()
    private var completion = Atomic<(() -> Unit)?>(null)

    override fun run(completion: () -> Unit) {
        this.completion.set(completion)
        Log.d("BleOperation", "RUN COMMAND $id")
        computation {
            Log.d("BleOperation", "COMMAND RESULT $id")
            this.completion.getAndSet(null)?.invoke()
            handler.looper.quitSafely()
        }
        handler.postDelayed({
            Log.d("BleOperation", "COMMAND TIMEOUT $id")
            // After a timeout the computation is replaced by a no-op
            computation = {}
            this.completion.getAndSet(null)?.invoke()
            onTimeout()
            handler.looper.quitSafely()
        }, timeout * 1000)
    }

    private fun newHandler(): Handler {
        val thread = HandlerThread(BleOperation::class.java.name + UUID.randomUUID().toString())
        thread.start()
        return Handler(thread.looper)
    }
}
