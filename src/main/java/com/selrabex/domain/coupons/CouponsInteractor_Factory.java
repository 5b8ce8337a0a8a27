package com.selrabex.domain.coupons;

import com.selrabex.data.repository.CouponsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsInteractor_Factory implements Factory<CouponsInteractor> {
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsInteractor_Factory(Provider<CouponsRepository> couponsRepositoryProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public CouponsInteractor get() {
    return new CouponsInteractor(couponsRepositoryProvider.get());
  }

  public static CouponsInteractor_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsInteractor_Factory(couponsRepositoryProvider);
  }

  public static CouponsInteractor newInstance(CouponsRepository couponsRepository) {
    return new CouponsInteractor(couponsRepository);
  }
}
