package br.com.caldador.di.module;

import android.content.Context;

import br.com.caldador.service.PositionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesPositionsServiceFactory
    implements Factory<PositionsService> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvidesPositionsServiceFactory(
      ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PositionsService get() {
    return providesPositionsService(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesPositionsServiceFactory create(
      ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesPositionsServiceFactory(module, contextProvider);
  }

  public static PositionsService providesPositionsService(
      ServiceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesPositionsService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
