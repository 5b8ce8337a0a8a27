/*
 * Builds a secure command with a caller token plus one of two fixed command-table entries, chosen
 * by a boolean. The response reduces to success or a GrowBLEError. Framing, padding and response
 * checking come from SecureCommand.Helpers, so this class only supplies the command code and the
 * token bytes.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class BooleanModeCommand implements SecureCommand<Boolean> {
    private final byte[] commandCode;
    private final byte[] tokenBytes;

    @Override
    public byte[] getRequest() {
        // Returns only the header and the command code; the token bytes go out through getPayload
        // instead.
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
        return checkResponse(response);
    }

    public BooleanModeCommand(byte[] token, boolean turnOn) {
        Intrinsics.checkNotNullParameter(token, "token");
        commandCode = ProtocolCodes.Companion.getCodeThree();
        // A true turnOn appends Command161 and false appends Command160, placed after the token
        // bytes in one new array.
        tokenBytes = ArraysKt.plus(token, turnOn ? CommandBytes.CommandTable.Companion.getCommand161() : CommandBytes.CommandTable.Companion.getCommand160());
    }
}
