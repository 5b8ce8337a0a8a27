package unnamed;

/** Stand-in for javax.inject.Provider under its shrunk name cyg: the same interface (get()). */
public interface cyg<T> extends javax.inject.Provider<T> {
}
