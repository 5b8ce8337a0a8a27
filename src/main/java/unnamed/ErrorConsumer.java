/*
 * Shared Rx error callback: it casts each item it receives to Throwable and reports it to
 * Crashlytics through logException.
 */
package unnamed;

import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;

final class ErrorConsumer<T> implements Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer<>();

    @Override
    public void accept(Object o) {
        logError((Throwable) o);
    }

    public final void logError(Throwable it) {
        Crashlytics.logException(it);
    }
}
