package unnamed;

/**
 * Hands out the logger that the BLE operations report to: the shared EventLoggerRegistry.
 */
public final class LoggerProvider {
   private LoggerProvider() {
   }

   public static final EventLogger getInstance() {
      return EventLoggerRegistry.INSTANCE;
   }
}
