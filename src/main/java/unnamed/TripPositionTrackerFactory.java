package unnamed;

import android.content.Context;
import br.com.caldador.service.TripPositionTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() builds a new TripPositionTracker from the context.
 */
public final class TripPositionTrackerFactory implements Factory {
    private final ServiceModule2 module;
    private final Provider<? extends Context> contextProvider;

    @Override
    public Object get() {
        return createTripPositionTracker();
    }

    public TripPositionTrackerFactory(ServiceModule2 module, Provider<? extends Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public TripPositionTracker createTripPositionTracker() {
        return provideTripPositionTracker(module, contextProvider.get());
    }

    public static TripPositionTrackerFactory create(ServiceModule2 module, Provider<? extends Context> contextProvider) {
        return new TripPositionTrackerFactory(module, contextProvider);
    }

    public static TripPositionTracker provideTripPositionTracker(ServiceModule2 module, Context context) {
        return Preconditions.checkNotNull(module.provideTripPositionTracker(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
