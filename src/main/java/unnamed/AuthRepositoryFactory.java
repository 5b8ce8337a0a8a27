package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls RepositoryModule.createAuthRepository with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the AuthRepository is made once per component.
 */
public final class AuthRepositoryFactory implements Factory {
    private final RepositoryModule module;
    private final Provider<AuthRemoteRepository> authRemoteRepositoryProvider;
    private final Provider<ResultSource> securityRepositoryProvider;

    @Override
    public Object get() {
        return createAuthRepository();
    }

    public AuthRepositoryFactory(RepositoryModule module, Provider<AuthRemoteRepository> authRemoteRepositoryProvider, Provider<ResultSource> securityRepositoryProvider) {
        this.module = module;
        this.authRemoteRepositoryProvider = authRemoteRepositoryProvider;
        this.securityRepositoryProvider = securityRepositoryProvider;
    }

    public AuthRepository createAuthRepository() {
        return createAuthRepository(module, authRemoteRepositoryProvider.get(), securityRepositoryProvider.get());
    }

    public static AuthRepositoryFactory create(RepositoryModule module, Provider<AuthRemoteRepository> authRemoteRepositoryProvider, Provider<ResultSource> securityRepositoryProvider) {
        return new AuthRepositoryFactory(module, authRemoteRepositoryProvider, securityRepositoryProvider);
    }

    public static AuthRepository createAuthRepository(RepositoryModule module, AuthRemoteRepository authRemoteRepository, ResultSource securityRepository) {
        return Preconditions.checkNotNull(module.createAuthRepository(authRemoteRepository, securityRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
