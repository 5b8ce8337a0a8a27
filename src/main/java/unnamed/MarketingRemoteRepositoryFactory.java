package unnamed;

/**
 * Supplies MarketingRemoteRepository through NetworkModule.provideNotificationRepository, built on
 * the BackendService from its provider.
 */
public final class MarketingRemoteRepositoryFactory implements cav {
  private final NetworkModule module;

  private final cyg<BackendService> serviceProvider;

  public MarketingRemoteRepositoryFactory(NetworkModule module, cyg<BackendService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * A BackendService is fetched from the provider on every call, and nothing is kept here.
   */
  public MarketingRemoteRepository provide() {
    return provideMarketingRemoteRepository(module, serviceProvider.get());
  }

  public static MarketingRemoteRepositoryFactory create(NetworkModule module, cyg<BackendService> serviceProvider) {
    return new MarketingRemoteRepositoryFactory(module, serviceProvider);
  }

  public static MarketingRemoteRepository provideMarketingRemoteRepository(NetworkModule instance,
      BackendService backendService) {
    return cba.a(instance.provideNotificationRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.provideGrowNotificationRepository, read at each get().
   */
  public static cav<MarketingRemoteRepository> create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return () -> cba.a(module.provideGrowNotificationRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
