package unnamed;

/**
 * Supplies PhoneVerificationRemoteRepository through NetworkModule.provideOfferRepository, backed
 * by a BackendService from its provider.
 */
public final class PhoneVerificationRemoteRepositoryFactory implements cav {
  private final NetworkModule module;

  private final cyg<BackendService> serviceProvider;

  public PhoneVerificationRemoteRepositoryFactory(NetworkModule module, cyg<BackendService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PhoneVerificationRemoteRepository provide() {
    return providePhoneVerificationRemoteRepository(module, serviceProvider.get());
  }

  public static PhoneVerificationRemoteRepositoryFactory create(NetworkModule module, cyg<BackendService> serviceProvider) {
    return new PhoneVerificationRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static entry point takes an already resolved BackendService. The message states that the
   * result must not be null.
   */
  public static PhoneVerificationRemoteRepository providePhoneVerificationRemoteRepository(NetworkModule instance,
      BackendService backendService) {
    return cba.a(instance.provideOfferRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.provideGrowOfferRepository, read at each get().
   */
  public static cav<PhoneVerificationRemoteRepository> create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return () -> cba.a(module.provideGrowOfferRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
