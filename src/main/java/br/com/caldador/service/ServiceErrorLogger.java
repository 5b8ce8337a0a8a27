/*
 * Logs a throwable that reaches the background services subscriber as a debug message, acting as a
 * one-argument Kotlin function that returns Unit.
 */
package br.com.caldador.service;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ServiceErrorLogger extends Lambda implements Function1 {
    public static final ServiceErrorLogger INSTANCE = new ServiceErrorLogger();

    public final void logError(Throwable it) {

        Log.d("YellowBackgroundService", "Error running services: " + it);
    }

    ServiceErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object throwable) {
        // Any argument that is not a Throwable fails this cast with a ClassCastException.
        logError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
