package unnamed;

/**
 * Supplies PhoneVerificationRemoteRepository through NetworkModule.provideOfferRepository, backed
 * by a BackendService from its provider.
 */
public final class PhoneVerificationRemoteRepositoryFactory implements cav {
  private final GrowNetworkModule module;

  private final cyg<GrowService> serviceProvider;

  public PhoneVerificationRemoteRepositoryFactory(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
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

  public static PhoneVerificationRemoteRepositoryFactory create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return new PhoneVerificationRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static entry point takes an already resolved BackendService. The message states that the
   * result must not be null.
   */
  public static PhoneVerificationRemoteRepository providePhoneVerificationRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return cba.a(instance.provideGrowOfferRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
