package unnamed;

/**
 * Supplies PointOfInterestRemoteRepository through NetworkModule.provideRewardRepository, using
 * the BackendService from its provider.
 */
public final class PointOfInterestRemoteRepositoryFactory implements cav {
  private final GrowNetworkModule module;

  private final cyg<GrowService> serviceProvider;

  public PointOfInterestRemoteRepositoryFactory(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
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

  public static PointOfInterestRemoteRepositoryFactory create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return new PointOfInterestRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form skips the provider and takes the BackendService directly. The attached
   * message forbids a null result.
   */
  public static PointOfInterestRemoteRepository providePointOfInterestRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return cba.a(instance.provideGrowRewardRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
