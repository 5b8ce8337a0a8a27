/*
 * Supplies AppMetadata for injection by asking DeviceModule for it; no other input is needed.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceInfoFactory implements Factory {
    private final DeviceModule module;

    @Override
    public Object get() {
        return createDeviceInfo();
    }

    public DeviceInfoFactory(DeviceModule module) {
        this.module = module;
    }

    public AppMetadata createDeviceInfo() {
        // DeviceModule builds a new AppMetadata on each call, so every get() returns a fresh
        // object.
        return provideDeviceInfo(module);
    }

    public static DeviceInfoFactory create(DeviceModule module) {
        return new DeviceInfoFactory(module);
    }

    public static AppMetadata provideDeviceInfo(DeviceModule module) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideDeviceInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
