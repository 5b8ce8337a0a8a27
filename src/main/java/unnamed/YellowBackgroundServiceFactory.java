package unnamed;

import android.content.Context;
import br.com.caldador.service.YellowBackgroundService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new YellowBackgroundService over a new list of background services.
 */
public final class YellowBackgroundServiceFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<? extends Context> contextProvider;
    private final Provider<GrowService> growServiceProvider;
    private final Provider<LocationServiceTask> locationServiceTaskProvider;

    @Override
    public Object get() {
        return createYellowBackgroundService();
    }

    public YellowBackgroundServiceFactory(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<GrowService> growServiceProvider, Provider<LocationServiceTask> locationServiceTaskProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.growServiceProvider = growServiceProvider;
        this.locationServiceTaskProvider = locationServiceTaskProvider;
    }

    public YellowBackgroundService createYellowBackgroundService() {
        return provideYellowBackgroundService(module, contextProvider.get(), growServiceProvider.get(), locationServiceTaskProvider.get());
    }

    public static YellowBackgroundServiceFactory create(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<GrowService> growServiceProvider, Provider<LocationServiceTask> locationServiceTaskProvider) {
        return new YellowBackgroundServiceFactory(module, contextProvider, growServiceProvider, locationServiceTaskProvider);
    }

    public static YellowBackgroundService provideYellowBackgroundService(ServiceModule2 module, Context context, GrowService growService, LocationServiceTask locationServiceTask) {
        return Preconditions.checkNotNull(module.provideYellowBackgroundService(context, growService, locationServiceTask), "Cannot return null from a non-@Nullable @Provides method");
    }
}
