package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies SettingsRemoteRepository through NetworkModule.provideUserRepository, backed by the
 * BackendService provider.
 */
public final class SettingsRemoteRepositoryFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<GrowService> serviceProvider;

  public SettingsRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SettingsRemoteRepository provide() {
    return provideSettingsRemoteRepository(module, serviceProvider.get());
  }

  public static SettingsRemoteRepositoryFactory create(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    return new SettingsRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form skips the provider. The attached message states that the module must not
   * return null.
   */
  public static SettingsRemoteRepository provideSettingsRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return Preconditions.checkNotNull(instance.provideGrowUserRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
