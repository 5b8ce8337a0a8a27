/*
 * Dagger factory that supplies the geocoder-backed LocationSearchRemoteRepository by calling
 * ServiceModule.createGeocoder with a Context taken from the provider on each call.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GeocoderFactory implements Factory<LocationSearchRemoteRepository> {
    private final Provider<Context> contextProvider;
    private final ServiceModule module;

    public GeocoderFactory(ServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static GeocoderFactory create(ServiceModule module, Provider<Context> contextProvider) {
        return new GeocoderFactory(module, contextProvider);
    }

    public static LocationSearchRemoteRepository provideGeocoder(ServiceModule module, Context context) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(module.createGeocoder(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LocationSearchRemoteRepository createGeocoder() {
        return provideGeocoder(this.module, this.contextProvider.get());
    }

    @Override
    public LocationSearchRemoteRepository get() {
        // Each call fetches the context again, and because the module constructs a new
        // AddressGeocoder, it returns a fresh instance with its own Geocoder.
        return createGeocoder();
    }
}
