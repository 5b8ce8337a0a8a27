package com.selrabex.remote.di;

import com.selrabex.data.remote.AuthRemoteRepository;
import com.selrabex.remote.GrowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrowRemoteModule_ProvidesUserRemoteRepositoryFactory implements Factory<AuthRemoteRepository> {
  private final GrowRemoteModule module;

  private final Provider<GrowService> growServiceProvider;

  public GrowRemoteModule_ProvidesUserRemoteRepositoryFactory(GrowRemoteModule module,
      Provider<GrowService> growServiceProvider) {
    this.module = module;
    this.growServiceProvider = growServiceProvider;
  }

  @Override
  public AuthRemoteRepository get() {
    return providesUserRemoteRepository(module, growServiceProvider.get());
  }

  public static GrowRemoteModule_ProvidesUserRemoteRepositoryFactory create(
      GrowRemoteModule module, Provider<GrowService> growServiceProvider) {
    return new GrowRemoteModule_ProvidesUserRemoteRepositoryFactory(module, growServiceProvider);
  }

  public static AuthRemoteRepository providesUserRemoteRepository(GrowRemoteModule instance,
      GrowService growService) {
    return Preconditions.checkNotNull(instance.providesUserRemoteRepository(growService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
