package br.com.caldador.di.module;

import com.selrabex.data.repository.KeyValueRepository;
import com.selrabex.domain.preferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesUserPreferencesFactory
    implements Factory<UserPreferences> {
  private final RepositoryModule module;

  private final Provider<KeyValueRepository> keyValueRepositoryProvider;

  public RepositoryModule_ProvidesUserPreferencesFactory(
      RepositoryModule module,
      Provider<KeyValueRepository> keyValueRepositoryProvider) {
    this.module = module;
    this.keyValueRepositoryProvider = keyValueRepositoryProvider;
  }

  @Override
  public UserPreferences get() {
    return providesUserPreferences(module, keyValueRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesUserPreferencesFactory create(
      RepositoryModule module,
      Provider<KeyValueRepository> keyValueRepositoryProvider) {
    return new RepositoryModule_ProvidesUserPreferencesFactory(
        module, keyValueRepositoryProvider);
  }

  public static UserPreferences providesUserPreferences(
      RepositoryModule instance, KeyValueRepository keyValueRepository) {
    return Preconditions.checkNotNull(
        instance.providesUserPreferences(keyValueRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
