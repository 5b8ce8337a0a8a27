/*
 * Builds a secure command whose token bytes are the caller's token followed by the fixed Command11
 * table entry, and whose response reduces to success or a GrowBLEError. Framing, padding and
 * response checking are delegated to SecureCommand.Helpers.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class TokenVerifyCommand implements SecureCommand<Boolean> {
    private final byte[] commandCode;
    private final byte[] tokenBytes;

    @Override
    public byte[] getRequest() {
        // Carries only the header and the command code; the token goes in getPayload, which also
        // pads to 16-byte blocks.
        return SecureCommand.Helpers.buildFrame(this);
    }

    public Result<Boolean, GrowBLEError> checkResponse(byte[] response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return SecureCommand.Helpers.checkResponse(this, response);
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
        return this.commandCode;
    }

    @Override
    public byte[] getTokenBytes() {
        return this.tokenBytes;
    }

    @Override
    public Result<Boolean, GrowBLEError> parseResponse(byte[] response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Returns exactly what checkResponse does, so both entry points agree.
        return checkResponse(response);
    }

    public TokenVerifyCommand(byte[] token) {
        Intrinsics.checkNotNullParameter(token, "token");
        commandCode = ProtocolCodes.Companion.getCodeThree();
        tokenBytes = ArraysKt.plus(token, CommandBytes.CommandTable.Companion.getCommand11());
    }
}
