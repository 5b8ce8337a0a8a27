package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls ServiceModule.createCountryCodeSource with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the CountryCodeSource is made once per component.
 */
public final class CountryCodeSourceFactory implements Factory {
    private final ServiceModule module;
    private final Provider<? extends Context> contextProvider;

    @Override
    public Object get() {
        return createCountryCodeSource();
    }

    public CountryCodeSourceFactory(ServiceModule module, Provider<? extends Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public CountryCodeSource createCountryCodeSource() {
        return createCountryCodeSource(module, contextProvider.get());
    }

    public static CountryCodeSourceFactory create(ServiceModule module, Provider<? extends Context> contextProvider) {
        return new CountryCodeSourceFactory(module, contextProvider);
    }

    public static CountryCodeSource createCountryCodeSource(ServiceModule module, Context context) {
        return Preconditions.checkNotNull(module.createCountryCodeSource(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
