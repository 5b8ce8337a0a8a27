package com.selrabex.domain.geocoding;

import com.selrabex.data.repository.GeocoderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodingInteractor_Factory implements Factory<GeocodingInteractor> {
  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  public GeocodingInteractor_Factory(Provider<GeocoderRepository> geocoderRepositoryProvider) {
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public GeocodingInteractor get() {
    return new GeocodingInteractor(geocoderRepositoryProvider.get());
  }

  public static GeocodingInteractor_Factory create(
      Provider<GeocoderRepository> geocoderRepositoryProvider) {
    return new GeocodingInteractor_Factory(geocoderRepositoryProvider);
  }

  public static GeocodingInteractor newInstance(GeocoderRepository geocoderRepository) {
    return new GeocodingInteractor(geocoderRepository);
  }
}
