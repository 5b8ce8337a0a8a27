package com.selrabex.remote.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowRemoteModule_Factory implements Factory<GrowRemoteModule> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Boolean> isDebugProvider;

  public GrowRemoteModule_Factory(Provider<String> baseUrlProvider,
      Provider<Boolean> isDebugProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public GrowRemoteModule get() {
    return newInstance(baseUrlProvider.get(), isDebugProvider.get());
  }

  public static GrowRemoteModule_Factory create(Provider<String> baseUrlProvider,
      Provider<Boolean> isDebugProvider) {
    return new GrowRemoteModule_Factory(baseUrlProvider, isDebugProvider);
  }

  public static GrowRemoteModule newInstance(String baseUrl, boolean isDebug) {
    return new GrowRemoteModule(baseUrl, isDebug);
  }
}
