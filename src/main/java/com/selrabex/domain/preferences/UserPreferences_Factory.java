package com.selrabex.domain.preferences;

import com.selrabex.data.repository.KeyValueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<KeyValueRepository> keyValueRepositoryProvider;

  public UserPreferences_Factory(Provider<KeyValueRepository> keyValueRepositoryProvider) {
    this.keyValueRepositoryProvider = keyValueRepositoryProvider;
  }

  @Override
  public UserPreferences get() {
    return new UserPreferences(keyValueRepositoryProvider.get());
  }

  public static UserPreferences_Factory create(
      Provider<KeyValueRepository> keyValueRepositoryProvider) {
    return new UserPreferences_Factory(keyValueRepositoryProvider);
  }

  public static UserPreferences newInstance(KeyValueRepository keyValueRepository) {
    return new UserPreferences(keyValueRepository);
  }
}
