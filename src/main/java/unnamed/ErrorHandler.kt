/*
 * Acts as an RxJava error consumer that writes one fixed error line to the Android log for every
 * throwable.
 */
package unnamed

import android.util.Log
import io.reactivex.functions.Consumer

object ErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable?) {
        Log.e("GoogleMapPresenter", "Error trying to load map components")
    }
}
