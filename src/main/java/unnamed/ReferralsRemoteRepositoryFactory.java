/*
 * Supplies a ReferralsRemoteRepository for injection by taking a GrowService from serviceProvider
 * and passing it to the module's provideGrowPointRepository. The service is fetched on every
 * provide call and nothing is cached, so sharing depends on the provider's scoping.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReferralsRemoteRepositoryFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<GrowService> serviceProvider;

  public ReferralsRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ReferralsRemoteRepository provide() {
    return provideReferralsRemoteRepository(module, serviceProvider.get());
  }

  public static ReferralsRemoteRepositoryFactory create(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    return new ReferralsRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message shown.
   */
  public static ReferralsRemoteRepository provideReferralsRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return Preconditions.checkNotNull(instance.provideGrowPointRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
