package br.com.caldador.di.module;

import android.content.Context;

import com.selrabex.domain.preferences.UserPreferences;
import com.selrabex.util.PermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvidesPermissionsManagerFactory
    implements Factory<PermissionsManager> {
  private final PermissionsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public PermissionsModule_ProvidesPermissionsManagerFactory(
      PermissionsModule module,
      Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PermissionsManager get() {
    return providesPermissionsManager(
        module, contextProvider.get(), userPreferencesProvider.get());
  }

  public static PermissionsModule_ProvidesPermissionsManagerFactory create(
      PermissionsModule module,
      Provider<Context> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new PermissionsModule_ProvidesPermissionsManagerFactory(
        module, contextProvider, userPreferencesProvider);
  }

  public static PermissionsManager providesPermissionsManager(
      PermissionsModule instance, Context context, UserPreferences userPreferences) {
    return Preconditions.checkNotNull(
        instance.providesPermissionsManager(context, userPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
