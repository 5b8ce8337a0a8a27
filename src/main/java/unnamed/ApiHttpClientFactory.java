package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

/**
 * Every get() calls GrowNetworkModule.createOkHttpClient with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the OkHttpClient is made once per component.
 */
public final class ApiHttpClientFactory implements Factory {
    private final GrowNetworkModule module;
    private final Provider<AuthHeaderInterceptor> growHttpHeadersInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    private final Provider<TokenRefreshInterceptor> growHttpResponseInterceptorProvider;

    @Override
    public Object get() {
        return createOkHttpClient();
    }

    public ApiHttpClientFactory(GrowNetworkModule module, Provider<AuthHeaderInterceptor> growHttpHeadersInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<TokenRefreshInterceptor> growHttpResponseInterceptorProvider) {
        this.module = module;
        this.growHttpHeadersInterceptorProvider = growHttpHeadersInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.growHttpResponseInterceptorProvider = growHttpResponseInterceptorProvider;
    }

    public OkHttpClient createOkHttpClient() {
        return createOkHttpClient(module, growHttpHeadersInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), growHttpResponseInterceptorProvider.get());
    }

    public static ApiHttpClientFactory create(GrowNetworkModule module, Provider<AuthHeaderInterceptor> growHttpHeadersInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<TokenRefreshInterceptor> growHttpResponseInterceptorProvider) {
        return new ApiHttpClientFactory(module, growHttpHeadersInterceptorProvider, httpLoggingInterceptorProvider, growHttpResponseInterceptorProvider);
    }

    public static OkHttpClient createOkHttpClient(GrowNetworkModule module, AuthHeaderInterceptor growHttpHeadersInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, TokenRefreshInterceptor growHttpResponseInterceptor) {
        return Preconditions.checkNotNull(module.createOkHttpClient(growHttpHeadersInterceptor, httpLoggingInterceptor, growHttpResponseInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
