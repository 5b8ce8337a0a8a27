package unnamed;

import br.com.caldador.service.MapService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new MapService. The GrowService provider is read at that time.
 */
public final class MapServiceFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<GrowService> growServiceProvider;

    @Override
    public Object get() {
        return createMapService();
    }

    public MapServiceFactory(ServiceModule2 module, Provider<GrowService> growServiceProvider) {
        this.module = module;
        this.growServiceProvider = growServiceProvider;
    }

    public MapService createMapService() {
        return provideMapService(module, growServiceProvider.get());
    }

    public static MapServiceFactory create(ServiceModule2 module, Provider<GrowService> growServiceProvider) {
        return new MapServiceFactory(module, growServiceProvider);
    }

    public static MapService provideMapService(ServiceModule2 module, GrowService growService) {
        return Preconditions.checkNotNull(module.provideMapService(growService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
