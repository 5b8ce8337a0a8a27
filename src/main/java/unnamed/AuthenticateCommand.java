package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

/**
 * Closes an INMOTION_L8F lock with the session key.
 */
public final class AuthenticateCommand implements BleCommand<Boolean> {
   private final byte[] payload;
   // any reply answers it
   private final byte[] request = new byte[0];

   public AuthenticateCommand(byte[] token, GrowBleCredentials credentials) {
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(credentials, "credentials");
      // INMOTION_L8F_JIMI_V1 locks take the token alone; the other locks want the password first.
      byte[] command = credentials.getProtocol() == DeviceModel.INMOTION_L8F_JIMI_V1 ? token : ArrayJoiner.join(credentials.getPasswordBytes(), token);
      this.payload = ByteArrayUtils.fillWithZeros(command, 16);
   }

   @Override
   public byte[] getPayload() {
      return this.payload;
   }

   @Override
   public byte[] getRequest() {
      return this.request;
   }

   // Byte 3 is the result code; 0 means success.
   @Override
   public Result<Boolean, GrowBLEError> parseResponse(byte[] response) {
      Intrinsics.checkNotNullParameter(response, "response");
      if (response.length > 3 && response[3] == 0) {
         return (Result)(new Result.Success<>(true));
      }
      return (Result)(new Result.Failure<>(StatusCode.GeneralError.asBLEResult()));
   }
}
