package br.com.caldador.di.module;

import android.content.Context;

import br.com.caldador.service.WalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesWalletServiceFactory implements Factory<WalletService> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvidesWalletServiceFactory(
      ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletService get() {
    return providesWalletService(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesWalletServiceFactory create(
      ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesWalletServiceFactory(module, contextProvider);
  }

  public static WalletService providesWalletService(ServiceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesWalletService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
