package br.com.caldador.di.module;

import android.content.Context;

import br.com.caldador.service.tasks.LocationServiceTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationServiceTaskFactory
    implements Factory<LocationServiceTask> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvidesLocationServiceTaskFactory(
      LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationServiceTask get() {
    return providesLocationServiceTask(module, contextProvider.get());
  }

  public static LocationModule_ProvidesLocationServiceTaskFactory create(
      LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ProvidesLocationServiceTaskFactory(module, contextProvider);
  }

  public static LocationServiceTask providesLocationServiceTask(
      LocationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesLocationServiceTask(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
