/*
 * Supplies UsersRepository objects for injection: createUsersRepository reads a Context and a
 * PreferencesStore from its providers and passes them to the static provideUsersRepository, which
 * has PreferenceModule build the repository and rejects null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UsersRepositoryFactory implements Factory {
    private final PreferenceModule module;
    private final Provider<Context> contextProvider;
    /**
     * The PreferencesStore comes from this provider, which in turn may be fed by
     * UserPreferencesFactory.
     */
    private final Provider<PreferencesStore> userPreferencesProvider;

    @Override
    public Object get() {
        return createUsersRepository();
    }

    public UsersRepositoryFactory(PreferenceModule module, Provider<Context> contextProvider, Provider<PreferencesStore> userPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public UsersRepository createUsersRepository() {
        // Both providers are read on each call, and the module constructs a new repository every
        // time.
        return provideUsersRepository(module, contextProvider.get(), userPreferencesProvider.get());
    }

    public static UsersRepositoryFactory create(PreferenceModule module, Provider<Context> contextProvider, Provider<PreferencesStore> userPreferencesProvider) {
        return new UsersRepositoryFactory(module, contextProvider, userPreferencesProvider);
    }

    public static UsersRepository provideUsersRepository(PreferenceModule module, Context context, PreferencesStore userPreferences) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideUsersRepository(context, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
