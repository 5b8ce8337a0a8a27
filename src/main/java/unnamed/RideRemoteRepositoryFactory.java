package unnamed;

/**
 * Supplies RideRemoteRepository through NetworkModule.provideTaskRepository, backed by the
 * BackendService provider.
 */
public final class RideRemoteRepositoryFactory implements cav {
  private final NetworkModule module;

  private final cyg<BackendService> serviceProvider;

  public RideRemoteRepositoryFactory(NetworkModule module, cyg<BackendService> serviceProvider) {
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

  public static RideRemoteRepositoryFactory create(NetworkModule module, cyg<BackendService> serviceProvider) {
    return new RideRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form takes a resolved BackendService. The attached message forbids a null result.
   */
  public static RideRemoteRepository provideRideRemoteRepository(NetworkModule instance, BackendService backendService) {
    return cba.a(instance.provideTaskRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.provideGrowTaskRepository, read at each get().
   */
  public static cav<RideRemoteRepository> create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return () -> cba.a(module.provideGrowTaskRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
