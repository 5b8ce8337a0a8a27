/*
 * Reads typed settings from Firebase Remote Config by fixed keys, each getter being a single
 * lookup with light conversion. isInRollout turns the last character of a user id into a share
 * counted in sixteenths and compares it with a configured fraction. getLocationConfiguration uses
 * that result to choose a high-accuracy or a balanced location request.
 * getMarketingCampaignIntervals parses a JSON string value with Gson.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RemoteConfigKt {
    /**
     * A null userId is never eligible; an empty one makes StringsKt.last throw
     * NoSuchElementException.
     */
    public static final boolean isInRollout(FirebaseRemoteConfig remoteConfig, String userId, String key) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$isUserEligible");
        Intrinsics.checkParameterIsNotNull(key, "key");
        boolean eligible = false;
        if (userId != null) {
            // Buckets the id by the hex value of its last character (1..16) against the configured fraction.
            if (((((float) StringUtilsKt.parseHexChar(StringsKt.last(userId))) + 1.0f) / 16.0f) <= remoteConfig.getDouble(key)) {
                eligible = true;
            }
        }
        return eligible;
    }

    public static final float getNtpRootDelay(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$rootDelay");
        // The double is narrowed to float, so precision beyond float's roughly seven significant
        // digits is lost.
        return (float) remoteConfig.getDouble("ntp_root_delay");
    }

    public static final int getNtpRetryCount(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$ntpRetryCount");
        // Narrowing long to int keeps only the low 32 bits, so values beyond int range wrap around
        // instead of failing.
        return (int) remoteConfig.getLong("ntp_retry_count");
    }

    public static final boolean isUsesNtp(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$usesNtp");
        // Remote Config returns its static default when a key has no value: false for booleans, 0
        // for numbers and an empty string for strings, so these getters never signal that a key is
        // missing.
        return remoteConfig.getBoolean("uses_ntp");
    }

    public static final String getNtpPoolHost(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$ntpPoolHost");
        String host = remoteConfig.getString("ntp_pool_host");
        Intrinsics.checkExpressionValueIsNotNull(host, "this.getString(NTP_POOL_HOST_KEY)");
        return host;
    }

    public static final long getInitialLocationTimeout(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$initialLocationTimeout");
        return remoteConfig.getLong("initial_location_timeout");
    }

    public static final long getBleVitalsTimeout(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$bleVitalsTimeout");
        return remoteConfig.getLong("ble_get_vitals_timeout");
    }

    public static final boolean isShowParkingStationsOnMap(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$showParkingStationsOnMap");
        return remoteConfig.getBoolean("show_parking_on_map");
    }

    public static final boolean isShowParkingStationsDuringRide(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$showParkingStationsDuringRide");
        return remoteConfig.getBoolean("show_parking_during_ride");
    }

    public static final int getPointsOfInterestRadius(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$pointsOfInterestRadius");
        // Same long-to-int narrowing as the retry count.
        return (int) remoteConfig.getLong("points_of_interests_radius");
    }

    public static final LocationRequestConfiguration getLocationConfiguration(FirebaseRemoteConfig remoteConfig, String userId) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$locationConfiguration");
        // Users outside the rollout, including those with a null id, get the balanced
        // configuration.
        return isInRollout(remoteConfig, userId, "gps_high_accuracy_percentage") ? LocationRequestConfiguration.factory.createHighAccuracy() : LocationRequestConfiguration.factory.createBalanced();
    }

    public static final long getResetFirebaseInstance(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$resetFirebaseInstance");
        return remoteConfig.getLong("android_reset_firebase_instance");
    }

    public static final int getPayTokenRetryIntents(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$orbitPayTokenRetryIntents");
        // Same long-to-int narrowing as the retry count.
        return (int) remoteConfig.getLong("pay_token_retry_intents");
    }

    public static final boolean isShowMigrationWall(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$showNimbusMigrationWall");
        return remoteConfig.getBoolean("yellow_migration_wall");
    }

    public static final boolean isShowNewP2pOptions(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$showNewP2pOptions");
        return remoteConfig.getBoolean("pay_show_new_p2p_option");
    }

    public static final boolean isShowSubscriptionMenuItem(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$showSubscriptionMenuItem");
        return remoteConfig.getBoolean("show_subscription_menu_item");
    }

    public static final String getWhatsAppVerificationPhoneNumber(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$whatsAppVerificationPhoneNumber");
        String phoneNumber = remoteConfig.getString("whats_app_verification_phone_number");
        Intrinsics.checkExpressionValueIsNotNull(phoneNumber, "getString(WHATS_APP_VERIFICATION_PHONE_NUMBER)");
        return phoneNumber;
    }

    public static final MarketingCampaignIntervals getMarketingCampaignIntervals(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(remoteConfig, "$this$marketingCampaignIntervals");
        MarketingCampaignIntervals marketingCampaignIntervals;
        try {
            // Gson maps the JSON string onto MarketingCampaignIntervals; only malformed JSON is
            // caught and turned into null, and other exceptions propagate.
            marketingCampaignIntervals = new Gson().fromJson(remoteConfig.getString("inapp_interval_config"), MarketingCampaignIntervals.class);
        } catch (JsonSyntaxException e) {
            marketingCampaignIntervals = null;
        }
        return marketingCampaignIntervals;
    }
}
