package unnamed;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its shrunk name dby: a marker, passed as null. */
public final class dby {

    private dby() {
    }
}
