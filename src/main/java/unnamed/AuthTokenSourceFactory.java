package unnamed;

import javax.inject.Provider;

/**
 * Supplies AuthTokenSource through NetworkModule.provideSessionRepository, using the
 * BackendService from its provider.
 */
public final class AuthTokenSourceFactory implements cav {
  private final NetworkModule module;

  private final Provider<BackendService> serviceProvider;

  public AuthTokenSourceFactory(NetworkModule module, Provider<BackendService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * The BackendService provider is queried on each call, and no instance is held here.
   */
  public AuthTokenSource provide() {
    return provideAuthTokenSource(module, serviceProvider.get());
  }

  public static AuthTokenSourceFactory create(NetworkModule module, Provider<BackendService> serviceProvider) {
    return new AuthTokenSourceFactory(module, serviceProvider);
  }

  public static AuthTokenSource provideAuthTokenSource(NetworkModule instance, BackendService backendService) {
    return cba.a(instance.provideSessionRepository(backendService), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.provideGrowSessionRepository, read at each get().
   */
  public static cav<AuthTokenSource> create(GrowNetworkModule module, javax.inject.Provider<GrowService> serviceProvider) {
    return () -> cba.a(module.provideGrowSessionRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
