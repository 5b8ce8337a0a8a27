package unnamed;

/**
 * Supplies UserRemoteRepository through NetworkModule.provideAccountRepository, backed by the
 * BackendService provider.
 */
public final class UserRemoteRepositoryFactory implements cav {
  private final NetworkModule module;

  private final cyg<BackendService> serviceProvider;

  public UserRemoteRepositoryFactory(NetworkModule module, cyg<BackendService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public UserRemoteRepository provide() {
    return provideUserRemoteRepository(module, serviceProvider.get());
  }

  public static UserRemoteRepositoryFactory create(NetworkModule module, cyg<BackendService> serviceProvider) {
    return new UserRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form takes a resolved BackendService. The attached message forbids a null result.
   */
  public static UserRemoteRepository provideUserRemoteRepository(NetworkModule instance,
      BackendService backendService) {
    return cba.a(instance.provideAccountRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.provideGrowAccountRepository, read at each get().
   */
  public static cav<UserRemoteRepository> create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return () -> cba.a(module.provideGrowAccountRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
