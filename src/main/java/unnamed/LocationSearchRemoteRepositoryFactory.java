package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls ServiceModule.createGeocoder with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the LocationSearchRemoteRepository is made once per component.
 */
public final class LocationSearchRemoteRepositoryFactory implements Factory {
    private final ServiceModule module;
    private final Provider<? extends Context> contextProvider;

    @Override
    public Object get() {
        return createLocationSearchRemoteRepository();
    }

    public LocationSearchRemoteRepositoryFactory(ServiceModule module, Provider<? extends Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public LocationSearchRemoteRepository createLocationSearchRemoteRepository() {
        return createGeocoder(module, contextProvider.get());
    }

    public static LocationSearchRemoteRepositoryFactory create(ServiceModule module, Provider<? extends Context> contextProvider) {
        return new LocationSearchRemoteRepositoryFactory(module, contextProvider);
    }

    public static LocationSearchRemoteRepository createGeocoder(ServiceModule module, Context context) {
        return Preconditions.checkNotNull(module.createGeocoder(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
