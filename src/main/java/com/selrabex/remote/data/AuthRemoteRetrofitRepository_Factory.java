package com.selrabex.remote.data;

import com.selrabex.remote.GrowService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRemoteRetrofitRepository_Factory implements Factory<AuthRemoteRetrofitRepository> {
  private final Provider<GrowService> growServiceProvider;

  public AuthRemoteRetrofitRepository_Factory(Provider<GrowService> growServiceProvider) {
    this.growServiceProvider = growServiceProvider;
  }

  @Override
  public AuthRemoteRetrofitRepository get() {
    return new AuthRemoteRetrofitRepository(growServiceProvider.get());
  }

  public static AuthRemoteRetrofitRepository_Factory create(
      Provider<GrowService> growServiceProvider) {
    return new AuthRemoteRetrofitRepository_Factory(growServiceProvider);
  }

  public static AuthRemoteRetrofitRepository newInstance(GrowService growService) {
    return new AuthRemoteRetrofitRepository(growService);
  }
}
