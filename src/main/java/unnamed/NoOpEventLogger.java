/*
 * Event logger that drops every event. log still builds the parameter map through LogHelper, but
 * logEvent only null-checks its arguments and then returns.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * An event logger that does nothing
 */
 public final class NoOpEventLogger implements EventLogger {
    @Override
    public void log(BleMessageType event, GrowBleCredentials credentials, GrowBLEError error) {
       Intrinsics.checkParameterIsNotNull(event, "event");
       Intrinsics.checkParameterIsNotNull(credentials, "credentials");
       LogHelper.log(this, event, credentials, error);
    }

    @Override
    public void logEvent(BleMessageType event, Map<String, String> parameters) {
       Intrinsics.checkParameterIsNotNull(event, "event");
       // The null checks are kept, so a null argument still fails here as it would with a logger
       // that records events.
       Intrinsics.checkParameterIsNotNull(parameters, "parameters");
    }
 }
