package unnamed;

import br.com.caldador.service.StatusFetcher;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new StatusFetcher. The GrowService provider is read at that time.
 */
public final class StatusFetcherFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<GrowService> growServiceProvider;

    @Override
    public Object get() {
        return createStatusFetcher();
    }

    public StatusFetcherFactory(ServiceModule2 module, Provider<GrowService> growServiceProvider) {
        this.module = module;
        this.growServiceProvider = growServiceProvider;
    }

    public StatusFetcher createStatusFetcher() {
        return provideStatusFetcher(module, growServiceProvider.get());
    }

    public static StatusFetcherFactory create(ServiceModule2 module, Provider<GrowService> growServiceProvider) {
        return new StatusFetcherFactory(module, growServiceProvider);
    }

    public static StatusFetcher provideStatusFetcher(ServiceModule2 module, GrowService growService) {
        return Preconditions.checkNotNull(module.provideStatusFetcher(growService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
