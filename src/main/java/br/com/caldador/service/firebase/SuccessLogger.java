/*
 * RxJava success consumer for the token upload: each value passed to accept writes one debug log
 * line, and the value itself is ignored.
 */
package br.com.caldador.service.firebase;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class SuccessLogger<T> implements Consumer {
    public static final SuccessLogger instance = new SuccessLogger();

    /**
     * Log if successful
     */

    public final void logSuccess(Void it) {
        Log.d("Firebase token", "Update successful");
    }

    @Override
    public void accept(Object obj) {
        this.logSuccess((Void) obj);
    }
}
