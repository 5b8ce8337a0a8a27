/*
 * Assembles the OkHttpClient for injection from three interceptors: an AuthHeaderInterceptor, an
 * HttpLoggingInterceptor and a TokenRefreshInterceptor. provide pulls one of each from its
 * provider and passes them to the module's createOkHttpClient. The order in which the interceptors
 * run is set inside that method, not here. Nothing is cached in this class, so each call goes
 * through the module again.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HttpClientFactory implements Factory {
  private final GrowNetworkModule module;

  private final Provider<AuthHeaderInterceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<TokenRefreshInterceptor> refreshInterceptorProvider;

  public HttpClientFactory(GrowNetworkModule module,
      Provider<AuthHeaderInterceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenRefreshInterceptor> refreshInterceptorProvider) {
    this.module = module;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.refreshInterceptorProvider = refreshInterceptorProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Each call fetches from all three providers in argument order: headers, then logging, then
   * refresh. Whether these are new instances depends on how the providers are scoped.
   */
  public OkHttpClient provide() {
    return provideHttpClient(module, headersInterceptorProvider.get(), loggingInterceptorProvider.get(), refreshInterceptorProvider.get());
  }

  public static HttpClientFactory create(GrowNetworkModule module,
      Provider<AuthHeaderInterceptor> headersInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenRefreshInterceptor> refreshInterceptorProvider) {
    return new HttpClientFactory(module, headersInterceptorProvider, loggingInterceptorProvider, refreshInterceptorProvider);
  }

  /**
   * Being static, it can be called without a factory instance. A null return from
   * createOkHttpClient throws NullPointerException with the message shown.
   */
  public static OkHttpClient provideHttpClient(GrowNetworkModule instance,
      AuthHeaderInterceptor headersInterceptor, HttpLoggingInterceptor loggingInterceptor,
      TokenRefreshInterceptor refreshInterceptor) {
    return Preconditions.checkNotNull(instance.createOkHttpClient(headersInterceptor, loggingInterceptor, refreshInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
