package com.selrabex.data.repository;

import com.selrabex.data.remote.PointOfInterestRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointOfInterestRepository_Factory implements Factory<PointOfInterestRepository> {
  private final Provider<PointOfInterestRemoteRepository> pointOfInterestRemoteRepositoryProvider;

  public PointOfInterestRepository_Factory(
      Provider<PointOfInterestRemoteRepository> pointOfInterestRemoteRepositoryProvider) {
    this.pointOfInterestRemoteRepositoryProvider = pointOfInterestRemoteRepositoryProvider;
  }

  @Override
  public PointOfInterestRepository get() {
    return newInstance(pointOfInterestRemoteRepositoryProvider.get());
  }

  public static PointOfInterestRepository_Factory create(
      Provider<PointOfInterestRemoteRepository> pointOfInterestRemoteRepositoryProvider) {
    return new PointOfInterestRepository_Factory(pointOfInterestRemoteRepositoryProvider);
  }

  public static PointOfInterestRepository newInstance(
      PointOfInterestRemoteRepository pointOfInterestRemoteRepository) {
    return new PointOfInterestRepository(pointOfInterestRemoteRepository);
  }
}
