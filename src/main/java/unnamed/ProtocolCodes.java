/*
 * Holds one-byte command codes as static arrays and exposes them directly and through the
 * Companion accessor, which forwards each call to the matching static getter.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtocolCodes {
    private static final byte[] CODE_ONE = new byte[]{1};
    private static final byte[] CODE_ZERO = new byte[] {0};
    public static final CodeAccessor Companion = new CodeAccessor(null);
    private static final byte[] CODE_THREE = new byte[]{3};

    public static final class CodeAccessor {
        private CodeAccessor() {
        }

        public final byte[] getCodeZero() {
            return ProtocolCodes.getCodeZero();
        }

        public final byte[] getCodeThree() {
            return ProtocolCodes.getCodeThree();
        }

        public CodeAccessor(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final byte[] getCodeZero() {
        return CODE_ZERO;
    }

    public static final byte[] getCodeThree() {
        // Returns the same array instance on every call, so each command built with code three
        // shares it.
        return CODE_THREE;
    }
}
