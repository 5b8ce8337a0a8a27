package unnamed;

import dagger.internal.Factory;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

/**
 * Every get() calls GrowNetworkModule.createHttpLoggingInterceptor. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the HttpLoggingInterceptor is made once per component.
 */
public final class HttpLogInterceptorFactory implements Factory {
    private final GrowNetworkModule module;

    @Override
    public Object get() {
        return createHttpLoggingInterceptor();
    }

    public HttpLogInterceptorFactory(GrowNetworkModule module) {
        this.module = module;
    }

    public HttpLoggingInterceptor createHttpLoggingInterceptor() {
        return createHttpLoggingInterceptor(module);
    }

    public static HttpLogInterceptorFactory create(GrowNetworkModule module) {
        return new HttpLogInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor createHttpLoggingInterceptor(GrowNetworkModule module) {
        return Preconditions.checkNotNull(module.createHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
