package com.selrabex.util;

import android.content.Context;

import br.com.caldador.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public LocationManager_Factory(Provider<Context> contextProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public LocationManager get() {
    return newInstance(contextProvider.get(), usersRepositoryProvider.get());
  }

  public static LocationManager_Factory create(Provider<Context> contextProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new LocationManager_Factory(contextProvider, usersRepositoryProvider);
  }

  public static LocationManager newInstance(Context context, UsersRepository usersRepository) {
    return new LocationManager(context, usersRepository);
  }
}
