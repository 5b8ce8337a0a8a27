/*
 * Logs at debug level the end-trip request built from position and vitals.
 */
package unnamed

import android.util.Log

object RequestParamsLogger {
    fun logRequestParams(request: EndTripRequest) {
        Log.d("READ_VITALS_AND_LOCK", "Request parameters: $request")
    }
}
