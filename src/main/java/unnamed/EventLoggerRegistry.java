package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * The shared logger of the BLE events. Every VehicleBleController built with an analytics instance
 * adds a logger here; each event goes to all of them.
 */
public final class EventLoggerRegistry implements EventLogger {
   public static final EventLoggerRegistry INSTANCE = new EventLoggerRegistry();
   private final List<EventLogger> loggers = new ArrayList<>();

   private EventLoggerRegistry() {
   }

   public final synchronized void addLogger(EventLogger logger) {
      Intrinsics.checkParameterIsNotNull(logger, "logger");
      this.loggers.add(logger);
   }

   @Override
   public void log(BleMessageType event, GrowBleCredentials credentials, GrowBLEError error) {
      LogHelper.log(this, event, credentials, error);
   }

   @Override
   public void logEvent(BleMessageType event, Map<String, String> parameters) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      Intrinsics.checkParameterIsNotNull(parameters, "parameters");
      List<EventLogger> current;
      synchronized (this) {
         current = new ArrayList<>(this.loggers);
      }
      for (EventLogger logger : current) {
         logger.logEvent(event, parameters);
      }
   }
}
