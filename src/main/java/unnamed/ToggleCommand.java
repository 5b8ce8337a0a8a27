package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.collections.ArraysKt;

/**
 * Command code three, as TokenVerifyCommand, but the token bytes are the token followed by the
 * command10 bytes; they are sent only in the payload, never in the request.
 */
public final class ToggleCommand implements SecureCommand<Boolean> {
    private final TokenVerifyCommand verify;
    private final byte[] tokenBytes;

    public ToggleCommand(byte[] token) {
        verify = new TokenVerifyCommand(token);
        tokenBytes = ArraysKt.plus(token, CommandBytes.CommandTable.Companion.getCommand10());
    }

    @Override
    public byte[] getRequest() {
        return verify.getRequest();
    }

    @Override
    public byte[] getPayload() {
        return SecureCommand.Helpers.buildPayload(this);
    }

    @Override
    public byte[] getPrefix() {
        return verify.getPrefix();
    }

    @Override
    public byte[] getCommandCode() {
        return verify.getCommandCode();
    }

    @Override
    public byte[] getTokenBytes() {
        return this.tokenBytes;
    }

    @Override
    public Result<Boolean, GrowBLEError> parseResponse(byte[] response) {
        return verify.parseResponse(response);
    }
}
