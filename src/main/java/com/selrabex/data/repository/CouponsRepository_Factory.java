package com.selrabex.data.repository;

import com.selrabex.data.remote.CouponsRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsRepository_Factory implements Factory<CouponsRepository> {
  private final Provider<CouponsRemoteRepository> couponsRemoteRepositoryProvider;

  public CouponsRepository_Factory(
      Provider<CouponsRemoteRepository> couponsRemoteRepositoryProvider) {
    this.couponsRemoteRepositoryProvider = couponsRemoteRepositoryProvider;
  }

  @Override
  public CouponsRepository get() {
    return newInstance(couponsRemoteRepositoryProvider.get());
  }

  public static CouponsRepository_Factory create(
      Provider<CouponsRemoteRepository> couponsRemoteRepositoryProvider) {
    return new CouponsRepository_Factory(couponsRemoteRepositoryProvider);
  }

  public static CouponsRepository newInstance(
      CouponsRemoteRepository couponsRemoteRepository) {
    return new CouponsRepository(couponsRemoteRepository);
  }
}
