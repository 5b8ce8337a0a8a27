/*
 * Supplies a MarketingRemoteRepository for injection by taking a GrowService from serviceProvider
 * and passing it to the module's provideGrowNotificationRepository. The service is fetched on
 * every provide call, and nothing is cached here, so instance sharing depends on the provider's
 * scoping.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketingRemoteRepositoryFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<GrowService> serviceProvider;

  public MarketingRemoteRepositoryFactory(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MarketingRemoteRepository provide() {
    return provideMarketingRemoteRepository(module, serviceProvider.get());
  }

  public static MarketingRemoteRepositoryFactory create(GrowNetworkModule module, Provider<GrowService> serviceProvider) {
    return new MarketingRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the fixed message.
   */
  public static MarketingRemoteRepository provideMarketingRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return Preconditions.checkNotNull(instance.provideGrowNotificationRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
