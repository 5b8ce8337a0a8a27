/*
 * Logs a debug line when the end-trip request parameters start being fetched.
 */
package unnamed

import android.util.Log
import io.reactivex.disposables.Disposable

object OnSubscribeLogger {
    fun logRequestStart(disposable: Disposable) {
        Log.d("READ_VITALS_AND_LOCK", "Getting request parameters")
    }
}
