package com.selrabex.data.repository;

import com.selrabex.data.remote.GeocoderRemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocoderRepository_Factory implements Factory<GeocoderRepository> {
  private final Provider<GeocoderRemoteRepository> remoteProvider;

  public GeocoderRepository_Factory(Provider<GeocoderRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public GeocoderRepository get() {
    return newInstance(remoteProvider.get());
  }

  public static GeocoderRepository_Factory create(
      Provider<GeocoderRemoteRepository> remoteProvider) {
    return new GeocoderRepository_Factory(remoteProvider);
  }

  public static GeocoderRepository newInstance(GeocoderRemoteRepository remote) {
    return new GeocoderRepository(remote);
  }
}
