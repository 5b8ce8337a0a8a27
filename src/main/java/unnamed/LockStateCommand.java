/*
 * Queries the lock state by sending the caller's token with a fixed table entry appended, under a
 * fixed code, then maps the result text of the reply to a LockState. The shared helpers build the
 * frame, payload and header from the two getters. Every reply that cannot be parsed or mapped
 * yields a GeneralError failure.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class LockStateCommand implements SecureCommand<LockState> {
   private final byte[] nonce;
   private final byte[] encodedToken;

   public LockStateCommand(byte[] token) {
      Intrinsics.checkNotNullParameter(token, "token");
      this.nonce = ProtocolCodes.Companion.getCodeThree();
      // ArraysKt.plus builds a new array of the token followed by the entry, so the caller's array
      // is not shared.
      this.encodedToken = ArraysKt.plus(token, CommandBytes.CommandTable.Companion.getCommand101());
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

   // "0" means unlocked, "1" locked; anything else is an error.
   @Override
   public Result<LockState, GrowBLEError> parseResponse(byte[] response) {
      Intrinsics.checkNotNullParameter(response, "response");
      ParsedResponse parsed = ParsedResponse.Companion.parse(response);
      Result result;
      if (parsed != null) {
         byte[] rawBytes = parsed.getResultBytes();
         String value = ByteArrayUtils.toAsciiString(rawBytes);
         // Hash codes 48 and 49 belong to "0" and "1". The equals checks reject other strings with
         // the same hash, which then fall through to the failure below.
         switch (value.hashCode()) {
            case 48:
               if (value.equals("0")) {
                  return new Result.Success<>(LockState.UNLOCKED);
               }
               break;
            case 49:
               if (value.equals("1")) {
                  return new Result.Success<>(LockState.LOCKED);
               }
         }

         result = new Result.Failure<>(StatusCode.GeneralError.asBLEResult());
      } else {
         LockStateCommand command = this;
         result = new Result.Failure<>(StatusCode.GeneralError.asBLEResult());
      }

      return result;
   }
}
