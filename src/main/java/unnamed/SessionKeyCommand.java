package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * Asks an INMOTION_L8F lock for the session key that its later commands carry.
 */
public class SessionKeyCommand extends FrameCommand<byte[]> {

   // 06 01 01 01, zero-filled to 16 bytes; the lock answers 06 02
   public SessionKeyCommand() {
      super(ByteArrayUtils.fillWithZeros(new byte[]{0x06, 0x01, 0x01, 0x01}, 16), new byte[]{0x06, 0x02});
   }

   // The token is bytes 3..6 of the decrypted reply.
   @Override
   public Result<byte[], GrowBLEError> parseResponse(byte[] response) {
      Intrinsics.checkNotNullParameter(response, "response");
      if (response.length < 7) {
         return new Result.Failure<>(StatusCode.GeneralError.asBLEResult());
      }
      return new Result.Success<>(ArraysKt.copyOfRange(response, 3, 7));
   }
}
