package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

/**
 * Reads the state of an INMOTION_L8F lock with the session key.
 */
public final class ReadStatusCommand implements BleCommand<LockState> {
   private final byte[] payload;
   // status replies start with 05 0F
   private final byte[] request = new byte[]{0x05, 0x0F};

   public ReadStatusCommand(byte[] token) {
      Intrinsics.checkNotNullParameter(token, "token");
      this.payload = ByteArrayUtils.fillWithZeros(token, 16);
   }

   @Override
   public byte[] getPayload() {
      return this.payload;
   }

   @Override
   public byte[] getRequest() {
      return this.request;
   }

   // Byte 3 holds the state: 0 unlocked, 1 locked, 2 enabled, 3 unable.
   @Override
   public Result<LockState, GrowBLEError> parseResponse(byte[] response) {
      Intrinsics.checkNotNullParameter(response, "response");
      LockState state = response.length > 3 && response[3] >= 0 && response[3] <= 3 ? LockState.Companion.fromCode(response[3]) : null;
      if (state == null) {
         return (Result)(new Result.Failure<>(StatusCode.GeneralError.asBLEResult()));
      }
      return (Result)(new Result.Success<>(state));
   }
}
