package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the state of an INMOTION_L8F lock with the session key.
 */
public class ReadStatusCommand extends FrameCommand<LockState> {

   // status replies start with 05 0F
   public ReadStatusCommand(byte[] token) {
      super(ByteArrayUtils.fillWithZeros(token, 16), new byte[]{0x05, 0x0F});
   }

   // Byte 3 holds the state: 0 unlocked, 1 locked, 2 enabled, 3 unable.
   @Override
   public Result<LockState, GrowBLEError> parseResponse(byte[] response) {
      Intrinsics.checkNotNullParameter(response, "response");
      LockState state = response.length > 3 && response[3] >= 0 && response[3] <= 3 ? LockState.Companion.fromCode(response[3]) : null;
      if (state == null) {
         return new Result.Failure<>(StatusCode.GeneralError.asBLEResult());
      }
      return new Result.Success<>(state);
   }
}
