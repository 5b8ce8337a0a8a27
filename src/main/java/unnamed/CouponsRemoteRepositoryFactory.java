package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls GrowNetworkModule.provideGrowStoreRepository with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the CouponsRemoteRepository is made once per component.
 */
public final class CouponsRemoteRepositoryFactory implements Factory {
    private final GrowNetworkModule module;
    private final Provider<GrowService> growServiceProvider;

    @Override
    public Object get() {
        return createCouponsRemoteRepository();
    }

    public CouponsRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowService> growServiceProvider) {
        this.module = module;
        this.growServiceProvider = growServiceProvider;
    }

    public CouponsRemoteRepository createCouponsRemoteRepository() {
        return provideGrowStoreRepository(module, growServiceProvider.get());
    }

    public static CouponsRemoteRepositoryFactory create(GrowNetworkModule module, Provider<GrowService> growServiceProvider) {
        return new CouponsRemoteRepositoryFactory(module, growServiceProvider);
    }

    public static CouponsRemoteRepository provideGrowStoreRepository(GrowNetworkModule module, GrowService growService) {
        return Preconditions.checkNotNull(module.provideGrowStoreRepository(growService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
