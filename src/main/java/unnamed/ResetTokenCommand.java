package unnamed;

/**
 * Opens an INMOTION_L8F lock with the session key: the same frame and reply as AuthenticateCommand.
 */
public final class ResetTokenCommand extends AuthenticateCommand {

   public ResetTokenCommand(byte[] token, GrowBleCredentials credentials) {
      super(token, credentials);
   }
}
