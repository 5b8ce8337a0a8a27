/*
 * Writes a fixed error-level log entry when loading map components fails.
 */
package unnamed

import android.util.Log

object MapLoadErrorLogger {
    fun logMapError(e: Throwable) {
        Log.e(
            "RunningTripPresenter",
            "Error trying to load map components"
        )
    }
}
