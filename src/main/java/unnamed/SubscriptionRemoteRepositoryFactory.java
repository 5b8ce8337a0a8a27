/*
 * Supplies a SubscriptionRemoteRepository for injection by taking a GrowService from
 * serviceProvider and passing it to the module's provideGrowProfileRepository. The service is
 * fetched on every provide call, and nothing is cached here, so instance sharing depends on the
 * provider's scoping.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionRemoteRepositoryFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<GrowService> serviceProvider;

  public SubscriptionRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SubscriptionRemoteRepository provide() {
    return provideSubscriptionRemoteRepository(module, serviceProvider.get());
  }

  public static SubscriptionRemoteRepositoryFactory create(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    return new SubscriptionRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message shown.
   */
  public static SubscriptionRemoteRepository provideSubscriptionRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return Preconditions.checkNotNull(instance.provideGrowProfileRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
