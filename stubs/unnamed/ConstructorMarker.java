package unnamed;

/**
 * Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the name ConstructorMarker: like Kotlin's own
 * it is never made, only passed as null to mark the constructors that fill in default arguments.
 */
public final class ConstructorMarker {

    private ConstructorMarker() {
    }
}
