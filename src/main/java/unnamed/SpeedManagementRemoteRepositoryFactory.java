/*
 * Supplies a SpeedManagementRemoteRepository for injection by taking a GrowService from
 * serviceProvider and passing it to the module's provideGrowHistoryRepository. The service is
 * fetched on every provide call, and nothing is cached here, so instance sharing depends on the
 * provider's scoping.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpeedManagementRemoteRepositoryFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<GrowService> serviceProvider;

  public SpeedManagementRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SpeedManagementRemoteRepository provide() {
    return provideSpeedManagementRemoteRepository(module, serviceProvider.get());
  }

  public static SpeedManagementRemoteRepositoryFactory create(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    return new SpeedManagementRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message shown.
   */
  public static SpeedManagementRemoteRepository provideSpeedManagementRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return Preconditions.checkNotNull(instance.provideGrowHistoryRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
