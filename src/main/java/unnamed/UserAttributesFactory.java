/*
 * Supplies WalletAnalytics objects for injection: createUserAttributes reads a Context and a
 * UsersRepository from its providers and passes them to the static provideUserAttributes, where
 * UsersModule builds the object and fills in country and city from the stored user.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UserAttributesFactory implements Factory {
    private final UsersModule module;
    private final Provider<Context> contextProvider;
    private final Provider<UsersRepository> usersRepositoryProvider;

    @Override
    public Object get() {
        return createUserAttributes();
    }

    public UserAttributesFactory(UsersModule module, Provider<Context> contextProvider, Provider<UsersRepository> usersRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    public WalletAnalytics createUserAttributes() {
        // Both providers are read on each call, so the attributes reflect the user stored at that
        // moment.
        return provideUserAttributes(module, contextProvider.get(), usersRepositoryProvider.get());
    }

    public static UserAttributesFactory create(UsersModule module, Provider<Context> contextProvider, Provider<UsersRepository> usersRepositoryProvider) {
        return new UserAttributesFactory(module, contextProvider, usersRepositoryProvider);
    }

    public static WalletAnalytics provideUserAttributes(UsersModule module, Context context, UsersRepository userRepository) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideUserAttributes(context, userRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
