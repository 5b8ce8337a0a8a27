package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Turns the remote config into the location request settings for a user: high accuracy for the
 * users inside the "gps_high_accuracy_percentage" rollout, balanced for everyone else.
 */
public final class LocationConfigurationConverterKt {
    private LocationConfigurationConverterKt() {
    }

    public static final LocationRequestConfiguration getLocationConfiguration(FirebaseRemoteConfig remoteConfig, String userId) {
        return RemoteConfigKt.getLocationConfiguration(remoteConfig, userId);
    }
}
