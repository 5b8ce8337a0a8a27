/*
 * Dagger factory that constructs a LocationSearchRepository directly, without RepositoryModule. It
 * asks the remote provider anew on every get call, so each call yields a new repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationSearchRepositoryProvider implements Factory {
    private final Provider<LocationSearchRemoteRepository> remoteProvider;

    public LocationSearchRepositoryProvider(Provider<LocationSearchRemoteRepository> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public LocationSearchRepository provide() {
        return new LocationSearchRepository(remoteProvider.get());
    }

    /**
     * Static creation helper matching the constructor.
     */
    public static LocationSearchRepositoryProvider create(Provider<LocationSearchRemoteRepository> remoteProvider) {
        return new LocationSearchRepositoryProvider(remoteProvider);
    }
}
