package com.selrabex.util;

import android.content.Context;

import com.selrabex.domain.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsManager_Factory implements Factory<PermissionsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public PermissionsManager_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PermissionsManager get() {
    return newInstance(contextProvider.get(), userPreferencesProvider.get());
  }

  public static PermissionsManager_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new PermissionsManager_Factory(contextProvider, userPreferencesProvider);
  }

  public static PermissionsManager newInstance(Context context, UserPreferences userPreferences) {
    return new PermissionsManager(context, userPreferences);
  }
}
