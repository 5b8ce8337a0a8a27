package unnamed;

/**
 * Supplies RideRemoteRepository through NetworkModule.provideTaskRepository, backed by the
 * BackendService provider.
 */
public final class RideRemoteRepositoryFactory implements cav {
  private final GrowNetworkModule module;

  private final cyg<GrowService> serviceProvider;

  public RideRemoteRepositoryFactory(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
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

  public static RideRemoteRepositoryFactory create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return new RideRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form takes a resolved BackendService. The attached message forbids a null result.
   */
  public static RideRemoteRepository provideRideRemoteRepository(GrowNetworkModule instance, GrowService backendService) {
    return cba.a(instance.provideGrowTaskRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
