package unnamed;

import android.content.Context;
import br.com.caldador.service.RideService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new br.com.caldador.service.RideService, the ride service the component names YellowRideService.
 */
public final class YellowRideServiceFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<? extends Context> contextProvider;
    private final Provider<GrowService> growServiceProvider;

    @Override
    public Object get() {
        return createRideService();
    }

    public YellowRideServiceFactory(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<GrowService> growServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.growServiceProvider = growServiceProvider;
    }

    public RideService createRideService() {
        return provideYellowRideService(module, contextProvider.get(), growServiceProvider.get());
    }

    public static YellowRideServiceFactory create(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<GrowService> growServiceProvider) {
        return new YellowRideServiceFactory(module, contextProvider, growServiceProvider);
    }

    public static RideService provideYellowRideService(ServiceModule2 module, Context context, GrowService growService) {
        return Preconditions.checkNotNull(module.provideYellowRideService(context, growService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
