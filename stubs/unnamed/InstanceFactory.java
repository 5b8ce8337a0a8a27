package unnamed;

/**
 * Stand-in for dagger.internal.Factory under the name InstanceFactory (the factories implement it), with
 * create(instance) handing on to dagger.internal.InstanceFactory.create.
 */
public interface InstanceFactory<T> extends dagger.internal.Factory<T> {

    static <T> dagger.internal.Factory<T> create(T instance) {
        return dagger.internal.InstanceFactory.create(instance);
    }
}
