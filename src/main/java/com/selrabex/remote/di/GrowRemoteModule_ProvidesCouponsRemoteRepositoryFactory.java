package com.selrabex.remote.di;

import com.selrabex.data.remote.CouponsRemoteRepository;
import com.selrabex.remote.GrowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrowRemoteModule_ProvidesCouponsRemoteRepositoryFactory implements Factory<CouponsRemoteRepository> {
  private final GrowRemoteModule module;

  private final Provider<GrowService> growServiceProvider;

  public GrowRemoteModule_ProvidesCouponsRemoteRepositoryFactory(GrowRemoteModule module,
      Provider<GrowService> growServiceProvider) {
    this.module = module;
    this.growServiceProvider = growServiceProvider;
  }

  @Override
  public CouponsRemoteRepository get() {
    return providesCouponsRemoteRepository(module, growServiceProvider.get());
  }

  public static GrowRemoteModule_ProvidesCouponsRemoteRepositoryFactory create(
      GrowRemoteModule module, Provider<GrowService> growServiceProvider) {
    return new GrowRemoteModule_ProvidesCouponsRemoteRepositoryFactory(module, growServiceProvider);
  }

  public static CouponsRemoteRepository providesCouponsRemoteRepository(GrowRemoteModule instance,
      GrowService growService) {
    return Preconditions.checkNotNull(instance.providesCouponsRemoteRepository(growService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
