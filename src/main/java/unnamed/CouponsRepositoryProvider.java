/*
 * Dagger factory producing a CouponsRepository through RepositoryModule from the remote repository
 * provider. Both get and provide build a fresh instance on every call, and nothing is cached.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CouponsRepositoryProvider implements Factory {
    private final RepositoryModule module;

    private final Provider<CouponsRemoteRepository> couponsRemoteRepositoryProvider;

    public CouponsRepositoryProvider(RepositoryModule module,
                                     Provider<CouponsRemoteRepository> couponsRemoteRepositoryProvider) {
        this.module = module;
        this.couponsRemoteRepositoryProvider = couponsRemoteRepositoryProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public CouponsRepository provide() {
        // The remote provider is asked again each time, so its own scope decides whether one
        // remote object is shared.
        return provideCouponsRepository(module, couponsRemoteRepositoryProvider.get());
    }

    public static CouponsRepositoryProvider create(RepositoryModule module,
                                                   Provider<CouponsRemoteRepository> couponsRemoteRepositoryProvider) {
        return new CouponsRepositoryProvider(module, couponsRemoteRepositoryProvider);
    }

    public static CouponsRepository provideCouponsRepository(RepositoryModule instance,
                                                             CouponsRemoteRepository couponsRemoteRepository) {
        // checkNotNull raises a NullPointerException with this message if the module hands back
        // null.
        return Preconditions.checkNotNull(instance.createCouponsRepository(couponsRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
