/*
 * Logs each value emitted by the combined background services stream as a debug message, acting as
 * a one-argument Kotlin function that returns Unit.
 */
package br.com.caldador.service;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ServiceResponseLogger extends Lambda implements Function1 {
    public static final ServiceResponseLogger INSTANCE = new ServiceResponseLogger();

    public final void logResponse(Unit it) {
        Log.d("YellowBackgroundService", "New service response: " + it);
    }

    ServiceResponseLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object response) {
        // The cast accepts only Unit or null, which matches the Unit values that
        // ServiceResultChecker produces.
        logResponse((Unit) response);
        return Unit.INSTANCE;
    }
}
