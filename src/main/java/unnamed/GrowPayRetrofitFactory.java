package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Every get() calls GrowNetworkModule.createGrowPayRetrofit with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the Retrofit is made once per component.
 */
public final class GrowPayRetrofitFactory implements Factory {
    private final GrowNetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    @Override
    public Object get() {
        return createRetrofit();
    }

    public GrowPayRetrofitFactory(GrowNetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public Retrofit createRetrofit() {
        return createGrowPayRetrofit(module, okHttpClientProvider.get());
    }

    public static GrowPayRetrofitFactory create(GrowNetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new GrowPayRetrofitFactory(module, okHttpClientProvider);
    }

    public static Retrofit createGrowPayRetrofit(GrowNetworkModule module, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(module.createGrowPayRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
