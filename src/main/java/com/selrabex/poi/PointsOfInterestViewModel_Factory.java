package com.selrabex.poi;

import br.com.caldador.repository.UsersRepository;
import br.com.caldador.service.tasks.LocationServiceTask;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selrabex.domain.poi.PointOfInterestInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsOfInterestViewModel_Factory implements Factory<PointsOfInterestViewModel> {
  private final Provider<PointOfInterestInteractor> pointOfInterestInteractorProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<LocationServiceTask> locationServiceTaskProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public PointsOfInterestViewModel_Factory(
      Provider<PointOfInterestInteractor> pointOfInterestInteractorProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<LocationServiceTask> locationServiceTaskProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.pointOfInterestInteractorProvider = pointOfInterestInteractorProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.locationServiceTaskProvider = locationServiceTaskProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public PointsOfInterestViewModel get() {
    return new PointsOfInterestViewModel(pointOfInterestInteractorProvider.get(), firebaseRemoteConfigProvider.get(), locationServiceTaskProvider.get(), usersRepositoryProvider.get());
  }

  public static PointsOfInterestViewModel_Factory create(
      Provider<PointOfInterestInteractor> pointOfInterestInteractorProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<LocationServiceTask> locationServiceTaskProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new PointsOfInterestViewModel_Factory(pointOfInterestInteractorProvider, firebaseRemoteConfigProvider, locationServiceTaskProvider, usersRepositoryProvider);
  }

  public static PointsOfInterestViewModel newInstance(
      PointOfInterestInteractor pointOfInterestInteractor,
      FirebaseRemoteConfig firebaseRemoteConfig, LocationServiceTask locationServiceTask,
      UsersRepository usersRepository) {
    return new PointsOfInterestViewModel(pointOfInterestInteractor, firebaseRemoteConfig, locationServiceTask, usersRepository);
  }
}
