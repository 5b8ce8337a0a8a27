package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls ServiceModule.createContactsSource with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the RecentLocationsSource is made once per component.
 */
public final class RecentLocationsSourceFactory implements Factory {
    private final ServiceModule module;
    private final Provider<? extends Context> contextProvider;

    @Override
    public Object get() {
        return createRecentLocationsSource();
    }

    public RecentLocationsSourceFactory(ServiceModule module, Provider<? extends Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public RecentLocationsSource createRecentLocationsSource() {
        return createContactsSource(module, contextProvider.get());
    }

    public static RecentLocationsSourceFactory create(ServiceModule module, Provider<? extends Context> contextProvider) {
        return new RecentLocationsSourceFactory(module, contextProvider);
    }

    public static RecentLocationsSource createContactsSource(ServiceModule module, Context context) {
        return Preconditions.checkNotNull(module.createContactsSource(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
