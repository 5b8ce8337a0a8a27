package br.com.caldador.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesRemoteConfigRepositoryFactory
    implements Factory<FirebaseRemoteConfig> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesRemoteConfigRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesRemoteConfigRepository(module);
  }

  public static RepositoryModule_ProvidesRemoteConfigRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvidesRemoteConfigRepositoryFactory(module);
  }

  public static FirebaseRemoteConfig providesRemoteConfigRepository(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.providesRemoteConfigRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
