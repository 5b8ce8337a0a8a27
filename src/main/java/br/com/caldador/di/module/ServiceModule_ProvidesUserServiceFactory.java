package br.com.caldador.di.module;

import android.content.Context;

import br.com.caldador.service.UsersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesUserServiceFactory implements Factory<UsersService> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvidesUserServiceFactory(
      ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsersService get() {
    return providesUserService(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesUserServiceFactory create(
      ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesUserServiceFactory(module, contextProvider);
  }

  public static UsersService providesUserService(ServiceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesUserService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
