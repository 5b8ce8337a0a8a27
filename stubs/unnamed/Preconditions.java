package unnamed;

/**
 * Stand-in for dagger.internal.Preconditions under its own name in package unnamed, with the shrunk member the
 * code calls: a(value, message) = checkNotNull(value, message). Each member hands on to dagger's own.
 */
public class Preconditions {

    protected Preconditions() {
    }

    public static <T> T a(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
