package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() calls DeviceModule.provideDeviceInfo. Wrapped in
 * DoubleCheck by DaggerGrowAppComponent, so the AppMetadata is made once per component.
 */
public final class AppMetadataFactory implements Factory {
    private final DeviceModule module;

    @Override
    public Object get() {
        return createAppMetadata();
    }

    public AppMetadataFactory(DeviceModule module) {
        this.module = module;
    }

    public AppMetadata createAppMetadata() {
        return provideDeviceInfo(module);
    }

    public static AppMetadataFactory create(DeviceModule module) {
        return new AppMetadataFactory(module);
    }

    public static AppMetadata provideDeviceInfo(DeviceModule module) {
        return Preconditions.checkNotNull(module.provideDeviceInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
