package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls RepositoryModule.createUserRepository with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the UserService is made once per component.
 */
public final class UserServiceFactory implements Factory {
    private final RepositoryModule module;
    private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

    @Override
    public Object get() {
        return createUserService();
    }

    public UserServiceFactory(RepositoryModule module, Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
        this.module = module;
        this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
    }

    public UserService createUserService() {
        return createUserRepository(module, userRemoteRepositoryProvider.get());
    }

    public static UserServiceFactory create(RepositoryModule module, Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
        return new UserServiceFactory(module, userRemoteRepositoryProvider);
    }

    public static UserService createUserRepository(RepositoryModule module, UserRemoteRepository userRemoteRepository) {
        return Preconditions.checkNotNull(module.createUserRepository(userRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
