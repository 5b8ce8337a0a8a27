package com.selrabex.remote.data;

import com.selrabex.remote.GrowService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointOfInterestRetrofitRepository_Factory implements Factory<PointOfInterestRetrofitRepository> {
  private final Provider<GrowService> growServiceProvider;

  public PointOfInterestRetrofitRepository_Factory(Provider<GrowService> growServiceProvider) {
    this.growServiceProvider = growServiceProvider;
  }

  @Override
  public PointOfInterestRetrofitRepository get() {
    return new PointOfInterestRetrofitRepository(growServiceProvider.get());
  }

  public static PointOfInterestRetrofitRepository_Factory create(
      Provider<GrowService> growServiceProvider) {
    return new PointOfInterestRetrofitRepository_Factory(growServiceProvider);
  }

  public static PointOfInterestRetrofitRepository newInstance(GrowService growService) {
    return new PointOfInterestRetrofitRepository(growService);
  }
}
