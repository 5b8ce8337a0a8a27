package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * The outcome of one command sent over GATT: the (decrypted) reply bytes, or the error that ended
 * it, in which case the data is empty.
 */
public final class CommandResponse {
    private final byte[] data;
    private final GrowBLEError error;

    public CommandResponse(byte[] data, GrowBLEError error) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
        this.error = error;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final GrowBLEError getError() {
        return this.error;
    }

    @Override
    public String toString() {
        return "CommandResponse(data=" + Arrays.toString(this.data) + ", error=" + this.error + ")";
    }
}
