/*
 * Defines commands made of a prefix, a command code and token bytes, plus shared helpers that
 * implementers delegate to. buildPayload frames the token behind a two-byte length and zero-pads
 * the result to 16-byte blocks. checkResponse turns a CodedResponse into either a Boolean success
 * or a GrowBLEError failure.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public interface SecureCommand<Response> extends BleCommand<Response> {
    public static final Singleton Companion = Singleton.INSTANCE;

    byte[] getCommandCode();

    byte[] getTokenBytes();

    byte[] getPrefix();

    public static final class Helpers {
        public static <Response> byte[] buildHeader(SecureCommand<Response> $this) {
            return CommandBytes.Header.Companion.getHeader();
        }

        public static <Response> byte[] buildFrame(SecureCommand<Response> $this) {
            return ArraysKt.plus($this.getPrefix(), $this.getCommandCode());
        }

        public static <Response> byte[] buildPayload(SecureCommand<Response> $this) {
            // The token length is converted to bytes and passed with a width of 2 to
            // ByteArrayUtils, and it goes ahead of the token itself.
            byte[] bytes = ByteArrayUtils.fillWithZerosToTheLeft(IntByteConverter.intToBytes($this.getTokenBytes().length), 2);
            // Example: a 21-byte payload rounds up through ceil(21/16) = 2 to 32 bytes, while
            // exactly 16 bytes stays 16.
            byte[] payload = ArraysKt.plus(ArraysKt.plus(ArraysKt.plus($this.getPrefix(), $this.getCommandCode()), bytes), $this.getTokenBytes());
            // pad up to the next multiple of 16 bytes
            return ByteArrayUtils.fillWithZeros(payload, (int)(float)Math.ceil(payload.length / 16.0F) * 16);
        }

        public static <Response> Result<Boolean, GrowBLEError> checkResponse(SecureCommand<Response> $this, byte[] response) {
            Intrinsics.checkNotNullParameter(response, "response");
            CodedResponse codedResponse = CodedResponse.Companion.parse(response);
            // A response that CodedResponse cannot parse becomes a GeneralError failure rather
            // than an exception.
            if (codedResponse != null) {
                return codedResponse.isSuccessful() ? new Result.Success<>(true) :
                        new Result.Failure(codedResponse.getErrorCode().asBLEResult());
            } else {
                return new Result.Failure(StatusCode.GeneralError.asBLEResult());
            }
        }
    }

    public static final class Singleton {
        static final Singleton INSTANCE = new Singleton();

        private Singleton() {
        }
    }
}
