package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Every get() calls ResourceModule.provideResourceHelper with the current values of its providers. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the PermissionHelper is made once per component.
 */
public final class PermissionHelperFactory implements Factory {
    private final ResourceModule module;
    private final Provider<? extends Context> contextProvider;

    @Override
    public Object get() {
        return createPermissionHelper();
    }

    public PermissionHelperFactory(ResourceModule module, Provider<? extends Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public PermissionHelper createPermissionHelper() {
        return provideResourceHelper(module, contextProvider.get());
    }

    public static PermissionHelperFactory create(ResourceModule module, Provider<? extends Context> contextProvider) {
        return new PermissionHelperFactory(module, contextProvider);
    }

    public static PermissionHelper provideResourceHelper(ResourceModule module, Context context) {
        return Preconditions.checkNotNull(module.provideResourceHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
