package unnamed;

/** Stand-in for dagger.internal.Factory under its shrunk name cav: the same interface (get()). */
public interface cav<T> extends dagger.internal.Factory<T> {
}
