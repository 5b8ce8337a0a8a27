/*
 * Builds a secure command whose token bytes end with an entry that CommandTable.buildCommand
 * derives from a short, and whose response reduces to success or a GrowBLEError. Framing, padding
 * and checking are all delegated to SecureCommand.Helpers.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ShortCodeCommand implements SecureCommand<Boolean> {
    private final byte[] commandCode;
    private final byte[] tokenBytes;

    public ShortCodeCommand(byte[] token, short code) {
        Intrinsics.checkNotNullParameter(token, "token");
        commandCode = ProtocolCodes.Companion.getCodeThree();
        // The built entry follows the caller's token in one new array, and the command code is the
        // shared code-three array.
        tokenBytes = ArraysKt.plus(token, CommandBytes.CommandTable.Companion.buildCommand(code));
    }

    @Override
    public byte[] getRequest() {
        // Carries only the header and the command code; the token and its length travel in
        // getPayload.
        return Helpers.buildFrame(this);
    }

    public Result<Boolean, GrowBLEError> checkResponse(byte[] response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return Helpers.checkResponse(this, response);
    }

    @Override
    public byte[] getPayload() {
        return Helpers.buildPayload(this);
    }

    @Override
    public byte[] getPrefix() {
        return Helpers.buildHeader(this);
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
        // Gives the same result as checkResponse.
        return checkResponse(response);
    }
}
