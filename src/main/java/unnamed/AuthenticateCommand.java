package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * Closes an INMOTION_L8F lock with the session key.
 */
public class AuthenticateCommand extends FrameCommand<Boolean> {

   public AuthenticateCommand(byte[] token, GrowBleCredentials credentials) {
      // INMOTION_L8F_JIMI_V1 locks take the token alone; the other locks want the password first.
      this(credentials.getProtocol() == DeviceModel.INMOTION_L8F_JIMI_V1 ? token : ArraysKt.plus(credentials.getPasswordBytes(), token));
   }

   // The command zero-filled to 16 bytes; any reply answers it.
   AuthenticateCommand(byte[] command) {
      super(ByteArrayUtils.fillWithZeros(command, 16), new byte[0]);
   }

   // Byte 3 is the result code; 0 means success.
   @Override
   public Result<Boolean, GrowBLEError> parseResponse(byte[] response) {
      Intrinsics.checkNotNullParameter(response, "response");
      if (response.length > 3 && response[3] == 0) {
         return new Result.Success<>(true);
      }
      return new Result.Failure<>(StatusCode.GeneralError.asBLEResult());
   }
}
