/*
 * Supplies UserInfoProvider objects for injection: createUserSessionCache reads a UsersRepository
 * from its provider and passes it to the static provideUserSessionCache, which asks
 * PreferenceModule to wrap it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UserSessionCacheFactory implements Factory {
    private final PreferenceModule module;
    private final Provider<UsersRepository> usersRepositoryProvider;

    @Override
    public Object get() {
        return createUserSessionCache();
    }

    public UserSessionCacheFactory(PreferenceModule module, Provider<UsersRepository> usersRepositoryProvider) {
        this.module = module;
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    public UserInfoProvider createUserSessionCache() {
        // Each call builds a new UserInfoProvider around whatever repository the provider returns
        // then.
        return provideUserSessionCache(module, usersRepositoryProvider.get());
    }

    public static UserSessionCacheFactory create(PreferenceModule module, Provider<UsersRepository> usersRepositoryProvider) {
        return new UserSessionCacheFactory(module, usersRepositoryProvider);
    }

    public static UserInfoProvider provideUserSessionCache(PreferenceModule module, UsersRepository usersRepository) {
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(module.provideUserSessionCache(usersRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
