package com.selrabex.remote.data;

import com.selrabex.remote.GrowService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsRemoteRetrofitRepository_Factory implements Factory<CouponsRemoteRetrofitRepository> {
  private final Provider<GrowService> growServiceProvider;

  public CouponsRemoteRetrofitRepository_Factory(Provider<GrowService> growServiceProvider) {
    this.growServiceProvider = growServiceProvider;
  }

  @Override
  public CouponsRemoteRetrofitRepository get() {
    return new CouponsRemoteRetrofitRepository(growServiceProvider.get());
  }

  public static CouponsRemoteRetrofitRepository_Factory create(
      Provider<GrowService> growServiceProvider) {
    return new CouponsRemoteRetrofitRepository_Factory(growServiceProvider);
  }

  public static CouponsRemoteRetrofitRepository newInstance(GrowService growService) {
    return new CouponsRemoteRetrofitRepository(growService);
  }
}
