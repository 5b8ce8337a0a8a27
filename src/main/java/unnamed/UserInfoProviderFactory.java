package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls PreferenceModule.provideUserSessionCache with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the UserInfoProvider is made once per component.
 */
public final class UserInfoProviderFactory implements Factory {
    private final PreferenceModule module;
    private final Provider<UsersRepository> usersRepositoryProvider;

    @Override
    public Object get() {
        return createUserInfoProvider();
    }

    public UserInfoProviderFactory(PreferenceModule module, Provider<UsersRepository> usersRepositoryProvider) {
        this.module = module;
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    public UserInfoProvider createUserInfoProvider() {
        return provideUserSessionCache(module, usersRepositoryProvider.get());
    }

    public static UserInfoProviderFactory create(PreferenceModule module, Provider<UsersRepository> usersRepositoryProvider) {
        return new UserInfoProviderFactory(module, usersRepositoryProvider);
    }

    public static UserInfoProvider provideUserSessionCache(PreferenceModule module, UsersRepository usersRepository) {
        return Preconditions.checkNotNull(module.provideUserSessionCache(usersRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
