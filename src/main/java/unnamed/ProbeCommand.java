package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

/**
 * Opens a BIKE_JIMI_V1 lock: the password followed by the session token. The lock then reports its state on its own.
 */
public final class ProbeCommand implements BleCommand<Boolean> {
   private final byte[] payload;
   // any reply answers it
   private final byte[] request = new byte[0];

   public ProbeCommand(byte[] password, byte[] token) {
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(token, "token");
      this.payload = ByteArrayUtils.fillWithZeros(ArrayJoiner.join(password, token), 16);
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
