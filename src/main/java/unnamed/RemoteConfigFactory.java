package unnamed;

import dagger.internal.Factory;

/**
 * Needs no inputs beyond the module. Each get() asks RemoteConfigHolder again.
 */
public final class RemoteConfigFactory implements Factory {
    private final PreferenceModule module;

    @Override
    public Object get() {
        return createRemoteConfig();
    }

    public RemoteConfigFactory(PreferenceModule module) {
        this.module = module;
    }

    public com.google.firebase.remoteconfig.a createRemoteConfig() {
        return provideRemoteConfig(module);
    }

    public static RemoteConfigFactory create(PreferenceModule module) {
        return new RemoteConfigFactory(module);
    }

    /**
     * Needs no factory instance; createRemoteConfig routes through it.
     */
    public static com.google.firebase.remoteconfig.a provideRemoteConfig(PreferenceModule module) {
        return Preconditions.a(module.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
