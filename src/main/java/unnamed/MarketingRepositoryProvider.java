/*
 * Dagger factory that builds a MarketingRepository through RepositoryModule from the remote
 * repository provider. Each get or provide call queries the provider again and returns a new
 * instance from the module.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MarketingRepositoryProvider implements Factory {
    private final RepositoryModule module;

    private final Provider<MarketingRemoteRepository> marketingRemoteRepositoryProvider;

    public MarketingRepositoryProvider(RepositoryModule module,
                                       Provider<MarketingRemoteRepository> marketingRemoteRepositoryProvider) {
        this.module = module;
        this.marketingRemoteRepositoryProvider = marketingRemoteRepositoryProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public MarketingRepository provide() {
        // get delegates here, so both entry points share the same construction and null check.
        return provideMarketingRepository(module, marketingRemoteRepositoryProvider.get());
    }

    /**
     * Static helper returning a new factory bound to the given module and provider.
     */
    public static MarketingRepositoryProvider create(RepositoryModule module,
                                                     Provider<MarketingRemoteRepository> marketingRemoteRepositoryProvider) {
        return new MarketingRepositoryProvider(module, marketingRemoteRepositoryProvider);
    }

    public static MarketingRepository provideMarketingRepository(RepositoryModule instance,
                                                                 MarketingRemoteRepository marketingRemoteRepository) {
        // A null return from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.createMarketingRepository(marketingRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
