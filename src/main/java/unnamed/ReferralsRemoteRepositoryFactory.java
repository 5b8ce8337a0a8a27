package unnamed;

/**
 * Supplies ReferralsRemoteRepository through NetworkModule.providePointRepository, backed by the
 * BackendService provider.
 */
public final class ReferralsRemoteRepositoryFactory implements cav {
  private final GrowNetworkModule module;

  private final cyg<GrowService> serviceProvider;

  public ReferralsRemoteRepositoryFactory(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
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

  public static ReferralsRemoteRepositoryFactory create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return new ReferralsRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form takes a resolved BackendService. The attached message states that the result
   * must not be null.
   */
  public static ReferralsRemoteRepository provideReferralsRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return cba.a(instance.provideGrowPointRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
