package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Every get() calls GrowNetworkModule.provideGrowPayService with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the GrowPayService is made once per component.
 */
public final class GrowPayServiceFactory implements Factory {
    private final GrowNetworkModule module;
    private final Provider<Retrofit> growPayRetrofitProvider;

    @Override
    public Object get() {
        return createGrowPayService();
    }

    public GrowPayServiceFactory(GrowNetworkModule module, Provider<Retrofit> growPayRetrofitProvider) {
        this.module = module;
        this.growPayRetrofitProvider = growPayRetrofitProvider;
    }

    public GrowPayService createGrowPayService() {
        return provideGrowPayService(module, growPayRetrofitProvider.get());
    }

    public static GrowPayServiceFactory create(GrowNetworkModule module, Provider<Retrofit> growPayRetrofitProvider) {
        return new GrowPayServiceFactory(module, growPayRetrofitProvider);
    }

    public static GrowPayService provideGrowPayService(GrowNetworkModule module, Retrofit growPayRetrofit) {
        return Preconditions.checkNotNull(module.provideGrowPayService(growPayRetrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
