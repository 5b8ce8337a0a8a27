package unnamed;

import dagger.internal.Factory;

public final class MarketingServiceFactory implements Factory {
  private final Lazy<MarketingRepository> repositoryProvider;

  /**
   * Each get() creates a new MarketingService and resolves the repository from the Lazy at that
   * point.
   */
  @Override
  public Object get() {
    return newMarketingService();
  }

  public MarketingServiceFactory(Lazy<MarketingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public MarketingService newMarketingService() {
    return new MarketingService(repositoryProvider.get());
  }

  public static MarketingServiceFactory create(Lazy<MarketingRepository> repositoryProvider) {
    return new MarketingServiceFactory(repositoryProvider);
  }
}
