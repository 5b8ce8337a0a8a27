package unnamed;

/**
 * Stand-in for kotlin.jvm.internal.StringCompanionObject (Kotlin's String.Companion, the receiver of
 * String.format in Kotlin) under the name FormatConstants: the code only takes its INSTANCE.
 */
public final class FormatConstants {
    public static final FormatConstants INSTANCE = new FormatConstants();

    private FormatConstants() {
    }
}
