/*
 * Supplies the remote config object for injection by calling PreferenceModule.provideRemoteConfig,
 * which reads it from RemoteConfigHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements Factory {
    private final PreferenceModule module;

    @Override
    public Object get() {
        return createRemoteConfig();
    }

    public RemoteConfigFactory(PreferenceModule module) {
        this.module = module;
    }

    public com.google.firebase.remoteconfig.FirebaseRemoteConfig createRemoteConfig() {
        // Needs no provider; all input comes from the module.
        return provideRemoteConfig(module);
    }

    public static RemoteConfigFactory create(PreferenceModule module) {
        return new RemoteConfigFactory(module);
    }

    public static com.google.firebase.remoteconfig.FirebaseRemoteConfig provideRemoteConfig(PreferenceModule module) {
        // Throws NullPointerException with this message if the holder yields null.
        return Preconditions.checkNotNull(module.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
