package unnamed;

/**
 * Supplies SubscriptionRemoteRepository through NetworkModule.provideProfileRepository, using the
 * BackendService from its provider.
 */
public final class SubscriptionRemoteRepositoryFactory implements cav {
  private final GrowNetworkModule module;

  private final cyg<GrowService> serviceProvider;

  public SubscriptionRemoteRepositoryFactory(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SubscriptionRemoteRepository provide() {
    return provideSubscriptionRemoteRepository(module, serviceProvider.get());
  }

  public static SubscriptionRemoteRepositoryFactory create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return new SubscriptionRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form takes a resolved BackendService. The attached message states that the result
   * must not be null.
   */
  public static SubscriptionRemoteRepository provideSubscriptionRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return cba.a(instance.provideGrowProfileRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
