package unnamed;

/**
 * Supplies SpeedManagementRemoteRepository through NetworkModule.provideHistoryRepository, using
 * the BackendService from its provider.
 */
public final class SpeedManagementRemoteRepositoryFactory implements cav {
  private final NetworkModule module;

  private final cyg<BackendService> serviceProvider;

  public SpeedManagementRemoteRepositoryFactory(NetworkModule module, cyg<BackendService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SpeedManagementRemoteRepository provide() {
    return provideSpeedManagementRemoteRepository(module, serviceProvider.get());
  }

  public static SpeedManagementRemoteRepositoryFactory create(NetworkModule module, cyg<BackendService> serviceProvider) {
    return new SpeedManagementRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static entry point takes an already resolved BackendService. The message states that the
   * result must not be null.
   */
  public static SpeedManagementRemoteRepository provideSpeedManagementRemoteRepository(NetworkModule instance,
      BackendService backendService) {
    return cba.a(instance.provideHistoryRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.provideGrowHistoryRepository, read at each get().
   */
  public static cav<SpeedManagementRemoteRepository> create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return () -> cba.a(module.provideGrowHistoryRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
