/*
 * Reports errors from TrueTimeProvider's first-sync stream to Crashlytics before
 * SyncErrorSwallower replaces them with Unit.
 */
package br.com.caldador.service;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

final class SyncErrorLogger<T> implements Consumer {
    public static final SyncErrorLogger instance = new SyncErrorLogger();

    @Override
    public void accept(Object it) {
        // doOnError hands over a Throwable, so this cast holds.
        logSyncError((Throwable) it);
    }

    public final void logSyncError(Throwable it) {
        Crashlytics.getInstance().core.logException(it);
    }
}
