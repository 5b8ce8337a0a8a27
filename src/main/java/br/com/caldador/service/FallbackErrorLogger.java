/*
 * Reports errors from TrueTimeProvider's repeat-sync stream to Crashlytics before
 * FallbackErrorSwallower replaces them.
 */
package br.com.caldador.service;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

final class FallbackErrorLogger<T> implements Consumer {
    public static final FallbackErrorLogger instance = new FallbackErrorLogger();

    @Override
    public void accept(Object it) {
        // doOnError hands over a Throwable, so this cast holds.
        logFallbackError((Throwable) it);
    }

    public final void logFallbackError(Throwable it) {
        Crashlytics.getInstance().core.logException(it);
    }
}
