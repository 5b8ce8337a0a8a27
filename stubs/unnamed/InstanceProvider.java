package unnamed;

/** Stand-in for javax.inject.Provider under the name InstanceProvider: a javax.inject.Provider by another name. */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
