/*
 * Dagger factory that constructs a PointOfInterestRepository directly, without RepositoryModule.
 * It asks the remote provider again on every get call, so each call yields a new repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointOfInterestRepositoryProvider implements Factory {
    private final Provider<PointOfInterestRemoteRepository> remoteProvider;

    public PointOfInterestRepositoryProvider(Provider<PointOfInterestRemoteRepository> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public PointOfInterestRepository provide() {
        return new PointOfInterestRepository(remoteProvider.get());
    }

    /**
     * Static creation helper matching the constructor.
     */
    public static PointOfInterestRepositoryProvider create(Provider<PointOfInterestRemoteRepository> remoteProvider) {
        return new PointOfInterestRepositoryProvider(remoteProvider);
    }
}
