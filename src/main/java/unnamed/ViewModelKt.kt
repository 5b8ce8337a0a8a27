/*
 * Runs suspend work on the IO dispatcher inside a liveData builder and wraps the outcome in
 * Resource. A loading state can be emitted first.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

// Emits an optional loading state, then the work's result or an error built from its message.
private fun <T : Any?> compute(
    context: CoroutineContext,
    emitLoading: Boolean,
    suspendWork: suspend () -> Resource<T>
): LiveData<Resource<T>> {
    return liveData(context) {
        if (emitLoading) {
            emit(Resource.loading<T>())
        }
        val result: Resource<T> = try {
            suspendWork()
        } catch (throwable: Throwable) {
            // Any Throwable becomes an error Resource that keeps only its localized message, not
            // the exception itself.
            Resource.error(throwable.localizedMessage)
        }
        emit(result)
    }
}

fun <T : Any?> ViewModel.ioExecute(
    emitLoading: Boolean = false,
    suspendWork: suspend () -> Resource<T>
): LiveData<Resource<T>> {
    return compute(Dispatchers.IO, emitLoading, suspendWork)
}
