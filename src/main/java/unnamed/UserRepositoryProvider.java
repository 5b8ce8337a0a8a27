/*
 * Dagger factory that yields a UserService built by RepositoryModule from the remote provider.
 * Each get call fetches the remote repository again and returns a new service.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UserRepositoryProvider implements Factory {
    private final RepositoryModule module;

    private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

    public UserRepositoryProvider(RepositoryModule module,
                                  Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
        this.module = module;
        this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public UserService provide() {
        // get delegates here, so every request goes through the module and the null check.
        return provideUserRepository(module, userRemoteRepositoryProvider.get());
    }

    public static UserRepositoryProvider create(RepositoryModule module,
                                                Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
        return new UserRepositoryProvider(module, userRemoteRepositoryProvider);
    }

    public static UserService provideUserRepository(RepositoryModule instance,
                                                    UserRemoteRepository userRemoteRepository) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.createUserRepository(userRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
