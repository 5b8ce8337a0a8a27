package unnamed;

/** Stand-in for kotlin.jvm.internal.Intrinsics under the name Equality: the members of unnamed.Intrinsics (areEqual). */
public final class Equality extends Intrinsics {

    private Equality() {
    }
}
