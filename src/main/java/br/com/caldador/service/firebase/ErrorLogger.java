/*
 * Reports errors to Crashlytics as an RxJava error consumer; its one shared instance is passed to
 * subscribe, which calls accept with each failure.
 */
package br.com.caldador.service.firebase;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

final class ErrorLogger<T> implements Consumer {
    public static final br.com.caldador.service.firebase.ErrorLogger instance = new br.com.caldador.service.firebase.ErrorLogger();

    /**
     * Register error
     */
    public final void logError(Throwable error) {
        Crashlytics.logException(error);
    }

    @Override
    public void accept(Object obj) {
        this.logError((Throwable) obj);
    }
}
