package unnamed;

/**
 * Supplies ReferralsRemoteRepository through NetworkModule.providePointRepository, backed by the
 * BackendService provider.
 */
public final class ReferralsRemoteRepositoryFactory implements cav {
  private final NetworkModule module;

  private final cyg<BackendService> serviceProvider;

  public ReferralsRemoteRepositoryFactory(NetworkModule module, cyg<BackendService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ReferralsRemoteRepository provide() {
    return provideReferralsRemoteRepository(module, serviceProvider.get());
  }

  public static ReferralsRemoteRepositoryFactory create(NetworkModule module, cyg<BackendService> serviceProvider) {
    return new ReferralsRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form takes a resolved BackendService. The attached message states that the result
   * must not be null.
   */
  public static ReferralsRemoteRepository provideReferralsRemoteRepository(NetworkModule instance,
      BackendService backendService) {
    return cba.a(instance.providePointRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.provideGrowPointRepository, read at each get().
   */
  public static cav<ReferralsRemoteRepository> create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return () -> cba.a(module.provideGrowPointRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
