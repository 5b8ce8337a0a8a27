package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Every get() calls GrowNetworkModule.provideGrowService with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the GrowService is made once per component.
 */
public final class GrowServiceFactory implements Factory {
    private final GrowNetworkModule module;
    private final Provider<Retrofit> growRetrofitProvider;

    @Override
    public Object get() {
        return createGrowService();
    }

    public GrowServiceFactory(GrowNetworkModule module, Provider<Retrofit> growRetrofitProvider) {
        this.module = module;
        this.growRetrofitProvider = growRetrofitProvider;
    }

    public GrowService createGrowService() {
        return provideGrowService(module, growRetrofitProvider.get());
    }

    public static GrowServiceFactory create(GrowNetworkModule module, Provider<Retrofit> growRetrofitProvider) {
        return new GrowServiceFactory(module, growRetrofitProvider);
    }

    public static GrowService provideGrowService(GrowNetworkModule module, Retrofit growRetrofit) {
        return Preconditions.checkNotNull(module.provideGrowService(growRetrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
