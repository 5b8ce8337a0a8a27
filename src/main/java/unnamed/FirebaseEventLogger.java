/*
 * Sends BLE events to Firebase Analytics. log hands off to the shared LogHelper, which builds a
 * parameter map from the credentials and the optional error and then calls back into logEvent.
 * logEvent forwards the event name and those parameters.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * A facade for firebase
 */
 public final class FirebaseEventLogger implements EventLogger {
    private final FirebaseAnalytics analytics;

    public FirebaseEventLogger(FirebaseAnalytics firebaseAnalytics) {
       Intrinsics.checkParameterIsNotNull(firebaseAnalytics, "firebaseAnalytics");
       this.analytics = firebaseAnalytics;
    }

    @Override
    public void log(BleMessageType event, GrowBleCredentials credentials, GrowBLEError error) {
       Intrinsics.checkParameterIsNotNull(event, "event");
       Intrinsics.checkParameterIsNotNull(credentials, "credentials");
       LogHelper.log(this, event, credentials, error);
    }

    @Override
    public void logEvent(BleMessageType event, Map<String, String> parameters) {
       Intrinsics.checkParameterIsNotNull(event, "event");
       Intrinsics.checkParameterIsNotNull(parameters, "parameters");
       // The event's toString becomes the analytics event name, and AnalyticsParameters.from
       // converts the string map before it is handed to Firebase.
       this.analytics.logEvent(event.toString(), AnalyticsParameters.from(parameters));
    }
 }
