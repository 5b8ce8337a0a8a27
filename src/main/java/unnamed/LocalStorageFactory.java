package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls ServiceModule.createSessionRepository with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the LocalStorage is made once per component.
 */
public final class LocalStorageFactory implements Factory {
    private final ServiceModule module;
    private final Provider<? extends Context> contextProvider;

    @Override
    public Object get() {
        return createLocalStorage();
    }

    public LocalStorageFactory(ServiceModule module, Provider<? extends Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public LocalStorage createLocalStorage() {
        return createSessionRepository(module, contextProvider.get());
    }

    public static LocalStorageFactory create(ServiceModule module, Provider<? extends Context> contextProvider) {
        return new LocalStorageFactory(module, contextProvider);
    }

    public static LocalStorage createSessionRepository(ServiceModule module, Context context) {
        return Preconditions.checkNotNull(module.createSessionRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
