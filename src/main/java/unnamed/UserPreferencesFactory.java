/*
 * Supplies PreferencesStore objects for injection: createUserPreferences reads a LocalStorage from
 * its provider and passes it to the static provideUserPreferences, which asks PreferenceModule to
 * wrap it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UserPreferencesFactory implements Factory {
    private final PreferenceModule module;
    private final Provider<LocalStorage> keyValueRepositoryProvider;

    @Override
    public Object get() {
        return createUserPreferences();
    }

    public UserPreferencesFactory(PreferenceModule module, Provider<LocalStorage> keyValueRepositoryProvider) {
        this.module = module;
        this.keyValueRepositoryProvider = keyValueRepositoryProvider;
    }

    public PreferencesStore createUserPreferences() {
        // PreferenceModule builds a new PreferencesStore around the given LocalStorage on every
        // call.
        return provideUserPreferences(module, keyValueRepositoryProvider.get());
    }

    public static UserPreferencesFactory create(PreferenceModule module, Provider<LocalStorage> keyValueRepositoryProvider) {
        return new UserPreferencesFactory(module, keyValueRepositoryProvider);
    }

    public static PreferencesStore provideUserPreferences(PreferenceModule module, LocalStorage keyValueRepository) {
        // A null result raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideUserPreferences(keyValueRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
