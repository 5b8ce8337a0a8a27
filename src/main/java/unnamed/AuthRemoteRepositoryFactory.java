package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls GrowNetworkModule.provideGrowRepository with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the AuthRemoteRepository is made once per component.
 */
public final class AuthRemoteRepositoryFactory implements Factory {
    private final GrowNetworkModule module;
    private final Provider<GrowService> growServiceProvider;
    private final Provider<GrowPayService> growPayServiceProvider;

    @Override
    public Object get() {
        return createAuthRemoteRepository();
    }

    public AuthRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowService> growServiceProvider, Provider<GrowPayService> growPayServiceProvider) {
        this.module = module;
        this.growServiceProvider = growServiceProvider;
        this.growPayServiceProvider = growPayServiceProvider;
    }

    public AuthRemoteRepository createAuthRemoteRepository() {
        return provideGrowRepository(module, growServiceProvider.get(), growPayServiceProvider.get());
    }

    public static AuthRemoteRepositoryFactory create(GrowNetworkModule module, Provider<GrowService> growServiceProvider, Provider<GrowPayService> growPayServiceProvider) {
        return new AuthRemoteRepositoryFactory(module, growServiceProvider, growPayServiceProvider);
    }

    public static AuthRemoteRepository provideGrowRepository(GrowNetworkModule module, GrowService growService, GrowPayService growPayService) {
        return Preconditions.checkNotNull(module.provideGrowRepository(growService, growPayService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
