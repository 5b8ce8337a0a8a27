package com.selrabex.data.di;

import com.selrabex.data.remote.AuthRemoteRepository;
import com.selrabex.data.repository.AuthRepository;
import com.selrabex.data.security.SecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrowDataModule_ProvidesUserRepositoryFactory implements Factory<AuthRepository> {
  private final GrowDataModule module;

  private final Provider<AuthRemoteRepository> authRemoteRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  public GrowDataModule_ProvidesUserRepositoryFactory(GrowDataModule module,
      Provider<AuthRemoteRepository> authRemoteRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.module = module;
    this.authRemoteRepositoryProvider = authRemoteRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public AuthRepository get() {
    return providesUserRepository(module, authRemoteRepositoryProvider.get(), securityRepositoryProvider.get());
  }

  public static GrowDataModule_ProvidesUserRepositoryFactory create(GrowDataModule module,
      Provider<AuthRemoteRepository> authRemoteRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new GrowDataModule_ProvidesUserRepositoryFactory(module, authRemoteRepositoryProvider, securityRepositoryProvider);
  }

  public static AuthRepository providesUserRepository(GrowDataModule instance,
      AuthRemoteRepository authRemoteRepository, SecurityRepository securityRepository) {
    return Preconditions.checkNotNull(instance.providesUserRepository(authRemoteRepository, securityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
