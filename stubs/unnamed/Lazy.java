package unnamed;

/**
 * Stand-in for javax.inject.Provider under the name Lazy (the factories take their repositories through it and
 * call get() on each use): a javax.inject.Provider by another name.
 */
public interface Lazy<T> extends javax.inject.Provider<T> {
}
