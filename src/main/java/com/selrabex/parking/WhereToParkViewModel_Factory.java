package com.selrabex.parking;

import br.com.caldador.repository.UsersRepository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selrabex.domain.geocoding.GeocodingInteractor;
import com.selrabex.domain.poi.PointOfInterestInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhereToParkViewModel_Factory implements Factory<WhereToParkViewModel> {
  private final Provider<PointOfInterestInteractor> pointOfInterestInteractorProvider;

  private final Provider<GeocodingInteractor> geocodingInteractorProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public WhereToParkViewModel_Factory(
      Provider<PointOfInterestInteractor> pointOfInterestInteractorProvider,
      Provider<GeocodingInteractor> geocodingInteractorProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.pointOfInterestInteractorProvider = pointOfInterestInteractorProvider;
    this.geocodingInteractorProvider = geocodingInteractorProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public WhereToParkViewModel get() {
    return new WhereToParkViewModel(pointOfInterestInteractorProvider.get(), geocodingInteractorProvider.get(), firebaseRemoteConfigProvider.get(), usersRepositoryProvider.get());
  }

  public static WhereToParkViewModel_Factory create(
      Provider<PointOfInterestInteractor> pointOfInterestInteractorProvider,
      Provider<GeocodingInteractor> geocodingInteractorProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new WhereToParkViewModel_Factory(pointOfInterestInteractorProvider, geocodingInteractorProvider, firebaseRemoteConfigProvider, usersRepositoryProvider);
  }

  public static WhereToParkViewModel newInstance(
      PointOfInterestInteractor pointOfInterestInteractor,
      GeocodingInteractor geocodingInteractor, FirebaseRemoteConfig firebaseRemoteConfig,
      UsersRepository usersRepository) {
    return new WhereToParkViewModel(pointOfInterestInteractor, geocodingInteractor, firebaseRemoteConfig, usersRepository);
  }
}
