package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls RepositoryModule.createMarketingRepository with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the MarketingRepository is made once per component.
 */
public final class MarketingRepositoryFactory implements Factory {
    private final RepositoryModule module;
    private final Provider<MarketingRemoteRepository> marketingRemoteRepositoryProvider;

    @Override
    public Object get() {
        return createMarketingRepository();
    }

    public MarketingRepositoryFactory(RepositoryModule module, Provider<MarketingRemoteRepository> marketingRemoteRepositoryProvider) {
        this.module = module;
        this.marketingRemoteRepositoryProvider = marketingRemoteRepositoryProvider;
    }

    public MarketingRepository createMarketingRepository() {
        return createMarketingRepository(module, marketingRemoteRepositoryProvider.get());
    }

    public static MarketingRepositoryFactory create(RepositoryModule module, Provider<MarketingRemoteRepository> marketingRemoteRepositoryProvider) {
        return new MarketingRepositoryFactory(module, marketingRemoteRepositoryProvider);
    }

    public static MarketingRepository createMarketingRepository(RepositoryModule module, MarketingRemoteRepository marketingRemoteRepository) {
        return Preconditions.checkNotNull(module.createMarketingRepository(marketingRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
