package unnamed;

/**
 * Reads the state of a BIKE_JIMI_V1 lock with the session token, as ReadStatusCommand does.
 */
public final class ReadLockStatusCommand extends ReadStatusCommand {

   public ReadLockStatusCommand(byte[] token) {
      super(token);
   }
}
