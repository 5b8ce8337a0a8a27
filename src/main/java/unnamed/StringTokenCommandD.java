/*
 * Sends the caller's token with a fixed table entry appended, under a fixed code, and passes the
 * parsed reply to VersionParser.parseVersion for a String result. The shared helpers build the
 * frame, payload and header from the two getters.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class StringTokenCommandD implements SecureCommand<String> {
   private final byte[] nonce;
   private final byte[] encodedToken;

   public StringTokenCommandD(byte[] token) {
      Intrinsics.checkNotNullParameter(token, "token");
      this.nonce = ProtocolCodes.Companion.getCodeThree();
      // ArraysKt.plus returns a new array: the token, then the entry.
      this.encodedToken = ArraysKt.plus(token, CommandBytes.CommandTable.Companion.getCommand214());
   }

   @Override public byte[] getRequest() {
      return SecureCommand.Helpers.buildFrame(this);
   }

   @Override public byte[] getPayload() {
      return SecureCommand.Helpers.buildPayload(this);
   }

   @Override public byte[] getPrefix() {
      return SecureCommand.Helpers.buildHeader(this);
   }

   @Override public byte[] getCommandCode() {
      return this.nonce;
   }

   @Override public byte[] getTokenBytes() {
      return this.encodedToken;
   }

   @Override public Result<String, GrowBLEError> parseResponse(byte[] response) {
      Intrinsics.checkNotNullParameter(response, "response");
      Result result = new Result.Failure<>(StatusCode.GeneralError.asBLEResult());
      ParsedResponse parsed = ParsedResponse.Companion.parse(response);
      if (parsed != null) {
         // VersionParser's result replaces the default failure, so it alone decides success. When
         // ParsedResponse.parse yields null, the GeneralError failure stays.
         result = VersionParser.parseVersion(parsed);
      }

      return result;
   }
}
