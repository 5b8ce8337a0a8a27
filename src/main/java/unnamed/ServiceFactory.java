/*
 * Dagger factory that supplies the coupons repository, asking the module for a new one from the
 * current GrowService on each get call.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    @Override
    public Object get() { return this.provide(); }

    private final GrowNetworkModule module;
    private final Provider<GrowService> growServiceProvider;

    /**
     * Reads the GrowService provider on each call, then delegates to the static helper.
     */
    public CouponsRemoteRepository provide() {
        return ServiceFactory.provideGrowStoreRepository(this.module,
                growServiceProvider.get());
    }

    public ServiceFactory(GrowNetworkModule module, Provider<GrowService> growServiceProvider) {
        super();
        this.module = module;
        this.growServiceProvider = growServiceProvider;
    }

    public static ServiceFactory create(GrowNetworkModule module, Provider<GrowService> growServiceProvider) {
        return new ServiceFactory(module, growServiceProvider);
    }

    public static CouponsRemoteRepository provideGrowStoreRepository(GrowNetworkModule instance, GrowService growService) {
        CouponsRemoteRepository repository = instance.provideGrowStoreRepository(growService);
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
