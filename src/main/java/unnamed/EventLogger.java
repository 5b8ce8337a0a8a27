package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A wrapper around Analytics
 */
public interface EventLogger {

  /**
   * Log an event
   *
   * @param event The event object which specifies all the relevant parameters
   */
  void logEvent(BleMessageType event, Map<String, String> parameters);

  /**
   * Log an event
   *
   * @param event       The event object which specifies all the relevant parameters
   * @param credentials Credentials of the vehicle the event concerns
   * @param error       An optional error object
   */
  void log(BleMessageType event, GrowBleCredentials credentials, GrowBLEError error);


  public static final class Singleton {
    private Singleton() {
    }

    final static Singleton instance = new Singleton();
  }

  /**
   * As an interface field this is implicitly static and final.
   */
  @Deprecated
  Singleton singleton = Singleton.instance;

  public static final class LogHelper {
    /**
     * Builds the shared parameter map, then hands it to the given logger's logEvent. The
     * LinkedHashMap keeps the insertion order: vehicle_type, then error if present, then
     * vehicle_code.
     */
    public static void log(EventLogger $this, BleMessageType event, GrowBleCredentials credentials, GrowBLEError error) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      Intrinsics.checkParameterIsNotNull(credentials, "credentials");
      Map<String, String> parameterMap = new LinkedHashMap<String, String>();
      parameterMap.put("vehicle_type", credentials.getProtocolTag());

      // The error key is added only when an error is supplied. Its value is the localized message,
      // not the class name.
      if (error != null) {
        String error_message = error.getLocalizedMessage();
        Intrinsics.checkExpressionValueIsNotNull((Object)error_message, "localizedMessage");
        String prevalue = parameterMap.put("error", error_message);
      }

      String vehicle_code = credentials.getLabel();
      boolean isempty;
      if (vehicle_code != null && !StringsKt.isBlank((CharSequence)vehicle_code)) {
        isempty = false;
      } else {
        isempty = true;
      }

      // Fall back to the MAC address when the label is missing or blank
      if (isempty) {
        vehicle_code = credentials.formatMacAddress();
      }

      parameterMap.put("vehicle_code", vehicle_code);
      $this.logEvent(event, parameterMap);
    }

    /**
     * Bit 4 of the mask stands for the third parameter, error. For example, a mask of 4 drops the
     * error even if one was passed. A non-null marker is rejected with
     * UnsupportedOperationException.
     */
    public static void log$default(EventLogger $this, BleMessageType event, GrowBleCredentials credentials, GrowBLEError error, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: log");
      }
      $this.log(event, credentials, (mask & 4) != 0 ? (GrowBLEError)null : error);
    }
  }
}
