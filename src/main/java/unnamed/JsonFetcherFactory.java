package unnamed;

import br.com.caldador.service.JsonFetcher;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new JsonFetcher. The GrowService provider is read at that time.
 */
public final class JsonFetcherFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<GrowService> growServiceProvider;

    @Override
    public Object get() {
        return createJsonFetcher();
    }

    public JsonFetcherFactory(ServiceModule2 module, Provider<GrowService> growServiceProvider) {
        this.module = module;
        this.growServiceProvider = growServiceProvider;
    }

    public JsonFetcher createJsonFetcher() {
        return provideJsonFetcher(module, growServiceProvider.get());
    }

    public static JsonFetcherFactory create(ServiceModule2 module, Provider<GrowService> growServiceProvider) {
        return new JsonFetcherFactory(module, growServiceProvider);
    }

    public static JsonFetcher provideJsonFetcher(ServiceModule2 module, GrowService growService) {
        return Preconditions.checkNotNull(module.provideJsonFetcher(growService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
