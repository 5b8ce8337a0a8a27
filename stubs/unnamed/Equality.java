package unnamed;

/** Stand-in for kotlin.jvm.internal.Intrinsics under the name Equality: areEqual hands on to Kotlin's own. */
public final class Equality {

    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
