package unnamed;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the name DefaultArgMarker: a marker, passed as null. */
public final class DefaultArgMarker {

    private DefaultArgMarker() {
    }
}
