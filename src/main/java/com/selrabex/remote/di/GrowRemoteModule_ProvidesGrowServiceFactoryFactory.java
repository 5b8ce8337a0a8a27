package com.selrabex.remote.di;

import com.selrabex.remote.GrowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrowRemoteModule_ProvidesGrowServiceFactoryFactory implements Factory<GrowService> {
  private final GrowRemoteModule module;

  public GrowRemoteModule_ProvidesGrowServiceFactoryFactory(GrowRemoteModule module) {
    this.module = module;
  }

  @Override
  public GrowService get() {
    return providesGrowServiceFactory(module);
  }

  public static GrowRemoteModule_ProvidesGrowServiceFactoryFactory create(GrowRemoteModule module) {
    return new GrowRemoteModule_ProvidesGrowServiceFactoryFactory(module);
  }

  public static GrowService providesGrowServiceFactory(GrowRemoteModule instance) {
    return Preconditions.checkNotNull(instance.providesGrowServiceFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
