/*
 * Supplies a PointOfInterestRemoteRepository for injection by taking a GrowService from
 * serviceProvider and passing it to the module's provideGrowRewardRepository. The service is
 * fetched on every provide call, and nothing is cached here, so instance sharing depends on the
 * provider's scoping.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointOfInterestRemoteRepositoryFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<GrowService> serviceProvider;

  public PointOfInterestRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PointOfInterestRemoteRepository provide() {
    return providePointOfInterestRemoteRepository(module, serviceProvider.get());
  }

  public static PointOfInterestRemoteRepositoryFactory create(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    return new PointOfInterestRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message shown.
   */
  public static PointOfInterestRemoteRepository providePointOfInterestRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return Preconditions.checkNotNull(instance.provideGrowRewardRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
