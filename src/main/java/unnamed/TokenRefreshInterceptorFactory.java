package unnamed;

import android.content.Context;

/**
 * Supplies TokenRefreshInterceptor from NetworkModule.createHttpResponseInterceptor, which needs a
 * Context and a LocalStorage.
 */
public final class TokenRefreshInterceptorFactory implements cav {
  private final GrowNetworkModule module;

  private final cyg<Context> contextProvider;

  private final cyg<LocalStorage> localStorageProvider;

  public TokenRefreshInterceptorFactory(GrowNetworkModule module, cyg<Context> contextProvider,
      cyg<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Both providers are asked on every call. Nothing is cached in this factory.
   */
  public TokenRefreshInterceptor provide() {
    return provideTokenRefreshInterceptor(module, contextProvider.get(), localStorageProvider.get());
  }

  public static TokenRefreshInterceptorFactory create(GrowNetworkModule module, cyg<Context> contextProvider,
      cyg<LocalStorage> localStorageProvider) {
    return new TokenRefreshInterceptorFactory(module, contextProvider, localStorageProvider);
  }

  public static TokenRefreshInterceptor provideTokenRefreshInterceptor(GrowNetworkModule instance, Context context,
      LocalStorage localStorage) {
    // The attached message states that the module must not return null here.
    return cba.a(instance.createGrowHttpResponseInterceptor(context, localStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
