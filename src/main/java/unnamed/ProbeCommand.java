package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Opens a BIKE_JIMI_V1 lock: the password followed by the session token. The lock then reports its state on its own.
 */
public final class ProbeCommand extends AuthenticateCommand {

   public ProbeCommand(byte[] password, byte[] token) {
      super(ArraysKt.plus(password, token));
   }
}
