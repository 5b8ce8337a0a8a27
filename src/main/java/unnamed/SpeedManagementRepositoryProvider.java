/*
 * Dagger factory that yields a SpeedManagementService made by RepositoryModule from the remote
 * repository provider. Each get or provide call asks the provider again and returns a new service,
 * so no instance is kept here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SpeedManagementRepositoryProvider implements Factory {
    private final RepositoryModule module;

    private final Provider<SpeedManagementRemoteRepository> speedManagementRemoteRepositoryProvider;

    public SpeedManagementRepositoryProvider(RepositoryModule module,
                                             Provider<SpeedManagementRemoteRepository> speedManagementRemoteRepositoryProvider) {
        this.module = module;
        this.speedManagementRemoteRepositoryProvider = speedManagementRemoteRepositoryProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public SpeedManagementService provide() {
        // get delegates here, so both entry points share one construction path and one null check.
        return provideSpeedManagementRepository(module, speedManagementRemoteRepositoryProvider.get());
    }

    /**
     * Static helper returning a new factory bound to the given module and provider.
     */
    public static SpeedManagementRepositoryProvider create(RepositoryModule module,
                                                           Provider<SpeedManagementRemoteRepository> speedManagementRemoteRepositoryProvider) {
        return new SpeedManagementRepositoryProvider(module, speedManagementRemoteRepositoryProvider);
    }

    public static SpeedManagementService provideSpeedManagementRepository(RepositoryModule instance,
                                                                          SpeedManagementRemoteRepository speedManagementRemoteRepository) {
        // A null result from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.createSpeedManagementRepository(speedManagementRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
