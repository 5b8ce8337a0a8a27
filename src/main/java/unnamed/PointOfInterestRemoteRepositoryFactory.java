package unnamed;

/**
 * Supplies PointOfInterestRemoteRepository through NetworkModule.provideRewardRepository, using
 * the BackendService from its provider.
 */
public final class PointOfInterestRemoteRepositoryFactory implements cav {
  private final NetworkModule module;

  private final cyg<BackendService> serviceProvider;

  public PointOfInterestRemoteRepositoryFactory(NetworkModule module, cyg<BackendService> serviceProvider) {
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

  public static PointOfInterestRemoteRepositoryFactory create(NetworkModule module, cyg<BackendService> serviceProvider) {
    return new PointOfInterestRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form skips the provider and takes the BackendService directly. The attached
   * message forbids a null result.
   */
  public static PointOfInterestRemoteRepository providePointOfInterestRemoteRepository(NetworkModule instance,
      BackendService backendService) {
    return cba.a(instance.provideRewardRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.provideGrowRewardRepository, read at each get().
   */
  public static cav<PointOfInterestRemoteRepository> create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return () -> cba.a(module.provideGrowRewardRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
