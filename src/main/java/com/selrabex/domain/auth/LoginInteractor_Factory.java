package com.selrabex.domain.auth;

import com.selrabex.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public LoginInteractor_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginInteractor get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static LoginInteractor_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new LoginInteractor_Factory(authRepositoryProvider);
  }

  public static LoginInteractor newInstance(AuthRepository authRepository) {
    return new LoginInteractor(authRepository);
  }
}
