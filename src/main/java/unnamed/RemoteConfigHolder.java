/*
 * Configures Firebase Remote Config once, when the class is first initialised, and afterwards
 * hands out the shared FirebaseRemoteConfig instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigHolder {
    public static final RemoteConfigHolder INSTANCE = new RemoteConfigHolder();
    // Kotlin callers of the companion object reach the same holder.
    public static final RemoteConfigHolder Companion = INSTANCE;
    /**
     * Cache expiry passed to fetch, in seconds. 3600 is one hour, so within that window fetch may
     * be served from cache.
     */
    private static final long fetchIntervalSeconds = 3600;

    private RemoteConfigHolder() {
    }

    static {
        // Runs on first use of INSTANCE, Companion or getRemoteConfig. Defaults from the XML
        // resource are therefore in place before any fetched values.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(config, "FirebaseRemoteConfig.getInstance()");
        config.setDefaults(R.xml.remote_config_defaults);
        config.fetch(fetchIntervalSeconds);
        config.activateFetched();
    }

    /**
     * Returns the Firebase singleton itself rather than a stored field, so it is the same object
     * the static block configured.
     */
    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig getRemoteConfig() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(config, "FirebaseRemoteConfig.getInstance()");
        return config;
    }
}
