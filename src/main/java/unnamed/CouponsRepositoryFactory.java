package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls RepositoryModule.createCouponsRepository with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the CouponsRepository is made once per component.
 */
public final class CouponsRepositoryFactory implements Factory {
    private final RepositoryModule module;
    private final Provider<CouponsRemoteRepository> couponsRemoteRepositoryProvider;

    @Override
    public Object get() {
        return createCouponsRepository();
    }

    public CouponsRepositoryFactory(RepositoryModule module, Provider<CouponsRemoteRepository> couponsRemoteRepositoryProvider) {
        this.module = module;
        this.couponsRemoteRepositoryProvider = couponsRemoteRepositoryProvider;
    }

    public CouponsRepository createCouponsRepository() {
        return createCouponsRepository(module, couponsRemoteRepositoryProvider.get());
    }

    public static CouponsRepositoryFactory create(RepositoryModule module, Provider<CouponsRemoteRepository> couponsRemoteRepositoryProvider) {
        return new CouponsRepositoryFactory(module, couponsRemoteRepositoryProvider);
    }

    public static CouponsRepository createCouponsRepository(RepositoryModule module, CouponsRemoteRepository couponsRemoteRepository) {
        return Preconditions.checkNotNull(module.createCouponsRepository(couponsRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
