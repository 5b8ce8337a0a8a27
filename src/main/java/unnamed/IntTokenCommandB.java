/*
 * Sends the caller's token with a fixed table entry appended, under a fixed code, and reads the
 * result bytes of the reply as a decimal Integer. The shared helpers derive the frame, payload and
 * header from the two getters.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class IntTokenCommandB implements SecureCommand<Integer> {
   private final byte[] nonce;
   private final byte[] encodedToken;

   public IntTokenCommandB(byte[] token) {
      Intrinsics.checkNotNullParameter(token, "token");
      this.nonce = ProtocolCodes.Companion.getCodeThree();
      // ArraysKt.plus builds a new array holding the token followed by the entry, so the caller's
      // array is not shared.
      this.encodedToken = ArraysKt.plus(token, CommandBytes.CommandTable.Companion.getCommand213());
   }

   @Override
   public byte[] getRequest() {
      return SecureCommand.Helpers.buildFrame(this);
   }

   @Override
   public byte[] getPayload() {
      return SecureCommand.Helpers.buildPayload(this);
   }

   @Override
   public byte[] getPrefix() {
      return SecureCommand.Helpers.buildHeader(this);
   }

   @Override
   public byte[] getCommandCode() {
      return this.nonce;
   }

   @Override
   public byte[] getTokenBytes() {
      return this.encodedToken;
   }

   @Override
   public Result<Integer, GrowBLEError> parseResponse(byte[] response) {
      Intrinsics.checkNotNullParameter(response, "response");
      Result result = new Result.Failure<>(StatusCode.GeneralError.asBLEResult());
      ParsedResponse parsed = ParsedResponse.Companion.parse(response);
      if (parsed != null) {
         byte[] rawBytes = parsed.getResultBytes();
         // A reply whose text is "7" gives Success(7). Text that is not a decimal number makes
         // Integer.parseInt throw NumberFormatException, which propagates, while a null parse
         // leaves the GeneralError failure in place.
         Integer value = Integer.parseInt(ByteArrayUtils.toAsciiString(rawBytes));
         result = new Result.Success<>(value);
      }

      return result;
   }
}
