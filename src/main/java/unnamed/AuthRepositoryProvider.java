/*
 * Dagger factory that builds an AuthRepository by taking the remote repository and the security
 * source from their providers and handing them to RepositoryModule. Each get call asks both
 * providers again and returns whatever the module creates, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AuthRepositoryProvider implements Factory {
    private final RepositoryModule module;

    private final Provider<AuthRemoteRepository> authRemoteRepositoryProvider;

    private final Provider<ResultSource> securityRepositoryProvider;

    public AuthRepositoryProvider(RepositoryModule module,
                                  Provider<AuthRemoteRepository> authRemoteRepositoryProvider,
                                  Provider<ResultSource> securityRepositoryProvider) {
        this.module = module;
        this.authRemoteRepositoryProvider = authRemoteRepositoryProvider;
        this.securityRepositoryProvider = securityRepositoryProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public AuthRepository provide() {
        // Both providers are queried on every call, in argument order: first the remote
        // repository, then the security source.
        return provideAuthRepository(module, authRemoteRepositoryProvider.get(), securityRepositoryProvider.get());
    }

    /**
     * Static entry point, equivalent to calling the constructor.
     */
    public static AuthRepositoryProvider create(RepositoryModule module,
                                                Provider<AuthRemoteRepository> authRemoteRepositoryProvider, Provider<ResultSource> securityRepositoryProvider) {
        return new AuthRepositoryProvider(module, authRemoteRepositoryProvider, securityRepositoryProvider);
    }

    public static AuthRepository provideAuthRepository(RepositoryModule instance,
                                                       AuthRemoteRepository authRemoteRepository, ResultSource securityRepository) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(instance.createAuthRepository(authRemoteRepository, securityRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
