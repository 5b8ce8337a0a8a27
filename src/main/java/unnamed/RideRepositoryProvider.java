/*
 * Dagger factory that yields a RideService built by RepositoryModule from the remote provider.
 * Each get call fetches the remote repository again and returns a new service.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RideRepositoryProvider implements Factory {
    private final RepositoryModule module;

    private final Provider<RideRemoteRepository> rideRemoteRepositoryProvider;

    public RideRepositoryProvider(RepositoryModule module,
                                  Provider<RideRemoteRepository> rideRemoteRepositoryProvider) {
        this.module = module;
        this.rideRemoteRepositoryProvider = rideRemoteRepositoryProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public RideService provide() {
        // get delegates here, so every request goes through the module and the null check.
        return provideRideRepository(module, rideRemoteRepositoryProvider.get());
    }

    public static RideRepositoryProvider create(RepositoryModule module,
                                                Provider<RideRemoteRepository> rideRemoteRepositoryProvider) {
        return new RideRepositoryProvider(module, rideRemoteRepositoryProvider);
    }

    public static RideService provideRideRepository(RepositoryModule instance,
                                                    RideRemoteRepository rideRemoteRepository) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.createRideRepository(rideRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
