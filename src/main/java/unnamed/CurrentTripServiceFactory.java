package unnamed;

import android.content.Context;
import br.com.caldador.service.CurrentTripService;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new CurrentTripService over the current GrowService.
 */
public final class CurrentTripServiceFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<? extends Context> contextProvider;
    private final Provider<GrowService> growServiceProvider;

    @Override
    public Object get() {
        return createCurrentTripService();
    }

    public CurrentTripServiceFactory(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<GrowService> growServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.growServiceProvider = growServiceProvider;
    }

    public CurrentTripService createCurrentTripService() {
        return provideCurrentTripService(module, contextProvider.get(), growServiceProvider.get());
    }

    public static CurrentTripServiceFactory create(ServiceModule2 module, Provider<? extends Context> contextProvider, Provider<GrowService> growServiceProvider) {
        return new CurrentTripServiceFactory(module, contextProvider, growServiceProvider);
    }

    public static CurrentTripService provideCurrentTripService(ServiceModule2 module, Context context, GrowService growService) {
        return Preconditions.checkNotNull(module.provideCurrentTripService(context, growService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
