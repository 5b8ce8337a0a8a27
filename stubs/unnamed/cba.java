package unnamed;

/** Stand-in for dagger.internal.Preconditions under its shrunk name cba; a(value, message) = checkNotNull. */
public final class cba {

    private cba() {
    }

    public static <T> T a(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T a(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }
}
