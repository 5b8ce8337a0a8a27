/*
 * Runs the block and returns its value as a success Resource; any Throwable becomes an error
 * Resource carrying its localized message, or its toString when that message is null.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

suspend fun <T> interact(block: suspend () -> T): Resource<T> {
    return coroutineScope {
        try {
            runBlocking {
                val deferred = async { block() }
                Resource.success(deferred.await())
            }
        } catch (throwable: Throwable) {
            Resource.error(throwable.localizedMessage ?: throwable.toString())
        }
    }
}
