package unnamed;

/**
 * Supplies UserRemoteRepository through NetworkModule.provideAccountRepository, backed by the
 * BackendService provider.
 */
public final class UserRemoteRepositoryFactory implements cav {
  private final GrowNetworkModule module;

  private final cyg<GrowService> serviceProvider;

  public UserRemoteRepositoryFactory(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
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

  public static UserRemoteRepositoryFactory create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return new UserRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form takes a resolved BackendService. The attached message forbids a null result.
   */
  public static UserRemoteRepository provideUserRemoteRepository(GrowNetworkModule instance,
      GrowService backendService) {
    return cba.a(instance.provideGrowAccountRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
