/*
 * Supplies a TokenRefreshInterceptor for injection. It pulls a Context and a LocalStorage from
 * their providers and passes both to the module's createGrowHttpResponseInterceptor. Both
 * providers are read on every provide call and nothing is cached here, so whether the interceptor
 * or its inputs are shared depends on how those providers are scoped.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenRefreshInterceptorFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public TokenRefreshInterceptorFactory(GrowNetworkModule module, Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public TokenRefreshInterceptor provide() {
    // Context is fetched before LocalStorage, and both are resolved before the module is called.
    return provideTokenRefreshInterceptor(module, contextProvider.get(), localStorageProvider.get());
  }

  public static TokenRefreshInterceptorFactory create(GrowNetworkModule module, Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new TokenRefreshInterceptorFactory(module, contextProvider, localStorageProvider);
  }

  /**
   * Being static, it can be called without a factory instance. A null result from the module
   * throws NullPointerException with the message shown.
   */
  public static TokenRefreshInterceptor provideTokenRefreshInterceptor(GrowNetworkModule instance, Context context,
      LocalStorage localStorage) {
    return Preconditions.checkNotNull(instance.createGrowHttpResponseInterceptor(context, localStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
