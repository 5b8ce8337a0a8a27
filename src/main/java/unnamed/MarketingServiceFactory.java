package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A Dagger factory for MarketingService. Each get call asks the MarketingRepository provider and
 * wraps its result in a new service, returned as Object.
 */
public final class MarketingServiceFactory implements Factory {
  private final Provider<MarketingRepository> repositoryProvider;

  @Override
  public Object get() {
    return newMarketingService();
  }

  public MarketingServiceFactory(Provider<MarketingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public MarketingService newMarketingService() {
    // The single place where the service is built, used by get.
    return new MarketingService(repositoryProvider.get());
  }

  public static MarketingServiceFactory create(Provider<MarketingRepository> repositoryProvider) {
    return new MarketingServiceFactory(repositoryProvider);
  }
}
