package unnamed;

/**
 * Supplies SettingsRemoteRepository through NetworkModule.provideUserRepository, backed by the
 * BackendService provider.
 */
public final class SettingsRemoteRepositoryFactory implements cav {
  private final NetworkModule module;

  private final cyg<BackendService> serviceProvider;

  public SettingsRemoteRepositoryFactory(NetworkModule module, cyg<BackendService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SettingsRemoteRepository provide() {
    return provideSettingsRemoteRepository(module, serviceProvider.get());
  }

  public static SettingsRemoteRepositoryFactory create(NetworkModule module, cyg<BackendService> serviceProvider) {
    return new SettingsRemoteRepositoryFactory(module, serviceProvider);
  }

  /**
   * This static form skips the provider. The attached message states that the module must not
   * return null.
   */
  public static SettingsRemoteRepository provideSettingsRemoteRepository(NetworkModule instance,
      BackendService backendService) {
    return cba.a(instance.provideUserRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.provideGrowUserRepository, read at each get().
   */
  public static cav<SettingsRemoteRepository> create(GrowNetworkModule module, cyg<GrowService> serviceProvider) {
    return () -> cba.a(module.provideGrowUserRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
