package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls PreferenceModule.provideLocalStore with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the LocationPreferenceStore is made once per component.
 */
public final class LocationPreferenceStoreFactory implements Factory {
    private final PreferenceModule module;
    private final Provider<? extends Context> contextProvider;

    @Override
    public Object get() {
        return createLocationPreferenceStore();
    }

    public LocationPreferenceStoreFactory(PreferenceModule module, Provider<? extends Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public LocationPreferenceStore createLocationPreferenceStore() {
        return provideLocalStore(module, contextProvider.get());
    }

    public static LocationPreferenceStoreFactory create(PreferenceModule module, Provider<? extends Context> contextProvider) {
        return new LocationPreferenceStoreFactory(module, contextProvider);
    }

    public static LocationPreferenceStore provideLocalStore(PreferenceModule module, Context context) {
        return Preconditions.checkNotNull(module.provideLocalStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
