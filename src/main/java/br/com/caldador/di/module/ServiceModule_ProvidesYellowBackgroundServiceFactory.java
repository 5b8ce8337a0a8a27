package br.com.caldador.di.module;

import android.content.Context;

import br.com.caldador.service.YellowBackgroundService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesYellowBackgroundServiceFactory
    implements Factory<YellowBackgroundService> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvidesYellowBackgroundServiceFactory(
      ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YellowBackgroundService get() {
    return providesYellowBackgroundService(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesYellowBackgroundServiceFactory create(
      ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesYellowBackgroundServiceFactory(module, contextProvider);
  }

  public static YellowBackgroundService providesYellowBackgroundService(
      ServiceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesYellowBackgroundService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
