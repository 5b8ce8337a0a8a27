/*
 * Supplies a RideRemoteRepository for injection by taking a GrowService from serviceProvider and
 * passing it to the module's provideGrowTaskRepository. The service is fetched on every provide
 * call and nothing is cached, so sharing depends on the provider's scoping.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideRemoteRepositoryFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<GrowService> serviceProvider;

  public RideRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RideRemoteRepository provide() {
    return provideRideRemoteRepository(module, serviceProvider.get());
  }

  public static RideRemoteRepositoryFactory create(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    return new RideRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message shown.
   */
  public static RideRemoteRepository provideRideRemoteRepository(GrowNetworkModule instance, GrowService backendService) {
    return Preconditions.checkNotNull(instance.provideGrowTaskRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
