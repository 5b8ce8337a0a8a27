/*
 * Builds a command whose code and token bytes both come from fixed tables rather than from a token
 * supplied by the caller. The shared helpers turn those two getters into the frame, payload and
 * header. Its reply is reduced to four raw bytes and always reported as a success.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayCommand implements SecureCommand<byte[]> {
   private final byte[] nonce;
   private final byte[] key;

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
      return this.key;
   }

   // The result is the response's bytes in the range 5..8.
   @Override
   public Result<byte[], GrowBLEError> parseResponse(byte[] response) {
      Intrinsics.checkNotNullParameter(response, "response");
      // IntRange is inclusive, so indices 5, 6, 7 and 8 are copied, and the response must hold at
      // least nine bytes.
      return new Result.Success<>(CollectionsKt.toByteArray(ArraysKt.slice(response, new IntRange(5, 8))));
   }

   public ByteArrayCommand() {
      this.nonce = ProtocolCodes.Companion.getCodeZero();
      this.key = CommandBytes.CommandTable.Companion.getEmpty();
   }
}
