package unnamed;

/** Stand-in for dagger.internal.Preconditions under its shrunk name cba: the members of unnamed.Preconditions, and a(value). */
public final class cba extends Preconditions {

    private cba() {
    }

    public static <T> T a(T reference) {
        return checkNotNull(reference);
    }
}
