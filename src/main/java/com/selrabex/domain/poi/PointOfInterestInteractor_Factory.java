package com.selrabex.domain.poi;

import com.selrabex.data.repository.PointOfInterestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointOfInterestInteractor_Factory implements Factory<PointOfInterestInteractor> {
  private final Provider<PointOfInterestRepository> pointOfInterestRepositoryProvider;

  public PointOfInterestInteractor_Factory(
      Provider<PointOfInterestRepository> pointOfInterestRepositoryProvider) {
    this.pointOfInterestRepositoryProvider = pointOfInterestRepositoryProvider;
  }

  @Override
  public PointOfInterestInteractor get() {
    return new PointOfInterestInteractor(pointOfInterestRepositoryProvider.get());
  }

  public static PointOfInterestInteractor_Factory create(
      Provider<PointOfInterestRepository> pointOfInterestRepositoryProvider) {
    return new PointOfInterestInteractor_Factory(pointOfInterestRepositoryProvider);
  }

  public static PointOfInterestInteractor newInstance(
      PointOfInterestRepository pointOfInterestRepository) {
    return new PointOfInterestInteractor(pointOfInterestRepository);
  }
}
