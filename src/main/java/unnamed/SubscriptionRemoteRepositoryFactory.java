package unnamed;

/**
 * Supplies SubscriptionRemoteRepository through NetworkModule.provideProfileRepository, using the
 * BackendService from its provider.
 */
public final class SubscriptionRemoteRepositoryFactory implements cav {
  private final NetworkModule module;

  private final cyg<BackendService> serviceProvider;

  public SubscriptionRemoteRepositoryFactory(NetworkModule module, cyg<BackendService> serviceProvider) {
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

  public static SubscriptionRemoteRepositoryFactory create(NetworkModule module, cyg<BackendService> serviceProvider) {
    return new SubscriptionRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form takes a resolved BackendService. The attached message states that the result
   * must not be null.
   */
  public static SubscriptionRemoteRepository provideSubscriptionRemoteRepository(NetworkModule instance,
      BackendService backendService) {
    return cba.a(instance.provideProfileRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.provideGrowProfileRepository, read at each get().
   */
  public static cav<SubscriptionRemoteRepository> create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return () -> cba.a(module.provideGrowProfileRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
