/*
 * Dagger factory that supplies the auth repository. It holds the module and two service providers,
 * and each get call pulls both services from the providers and asks the module for a new
 * repository.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory {

    @Override
    public Object get() { return this.provideRepository(); }

    private final GrowNetworkModule module;
    private final Provider<GrowService> growServiceProvider;
    private final Provider<GrowPayService> growPayServiceProvider;

    /**
     * Both providers are read on every call, GrowService first and then GrowPayService, so whether
     * instances repeat depends on those providers.
     */
    public AuthRemoteRepository provideRepository() {
        return RepositoryFactory.provideRepository(this.module,
                growServiceProvider.get(),
                growPayServiceProvider.get());
    }

    public RepositoryFactory(GrowNetworkModule module, Provider<GrowService> growServiceProvider, Provider<GrowPayService> growPayServiceProvider) {
        super();
        this.module = module;
        this.growServiceProvider = growServiceProvider;
        this.growPayServiceProvider = growPayServiceProvider;
    }

    public static RepositoryFactory create(GrowNetworkModule module, Provider<GrowService> growServiceProvider, Provider<GrowPayService> growPayServiceProvider) {
        return new RepositoryFactory(module, growServiceProvider, growPayServiceProvider);
    }

    public static AuthRemoteRepository provideRepository(GrowNetworkModule instance, GrowService growService, GrowPayService growPayService) {
        AuthRemoteRepository repository = instance.provideGrowRepository(growService, growPayService);
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching injected code.
        return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
