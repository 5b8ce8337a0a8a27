/*
 * Shared single-instance PIN check; a null pin throws before any result is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PinValidator {
    public static final PinValidator instance = new PinValidator();

    private PinValidator() {
    }

    public final boolean isValidPin(String pin) {
        Intrinsics.checkParameterIsNotNull(pin, "pin");
        return true;
    }
}
