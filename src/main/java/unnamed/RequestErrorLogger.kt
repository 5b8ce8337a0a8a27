/*
 * Logs, at debug level, the error raised while building end-trip request parameters.
 */
package unnamed

import android.util.Log

object RequestErrorLogger {
    fun logRequestError(e: Throwable) {
        Log.d("READ_VITALS_AND_LOCK", "Get request parameters error: $e")
    }
}
