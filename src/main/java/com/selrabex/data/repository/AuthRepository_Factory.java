package com.selrabex.data.repository;

import com.selrabex.data.remote.AuthRemoteRepository;
import com.selrabex.data.security.SecurityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthRemoteRepository> authRemoteRepositoryProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  public AuthRepository_Factory(Provider<AuthRemoteRepository> authRemoteRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.authRemoteRepositoryProvider = authRemoteRepositoryProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(authRemoteRepositoryProvider.get(), securityRepositoryProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthRemoteRepository> authRemoteRepositoryProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new AuthRepository_Factory(authRemoteRepositoryProvider, securityRepositoryProvider);
  }

  public static AuthRepository newInstance(AuthRemoteRepository authRemoteRepository,
      SecurityRepository securityRepository) {
    return new AuthRepository(authRemoteRepository, securityRepository);
  }
}
