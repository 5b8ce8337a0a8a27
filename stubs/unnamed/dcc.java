package unnamed;

/** Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name dcc: the members of unnamed.Intrinsics. */
public final class dcc extends Intrinsics {

    private dcc() {
    }
}
