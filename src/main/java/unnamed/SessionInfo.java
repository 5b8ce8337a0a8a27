/*
 * Holds session and device values for the whole process, such as ids, tokens, location, screen
 * scale and app details, in static fields reached through the INSTANCE singleton. The setters
 * follow different rules: some ignore null, some keep only the first value, some throw on null,
 * and setAuthToken adds a fixed prefix. The getters return the raw value, an empty string, or a
 * text form of a numeric field. resetSession clears only the user id, device token, auth token and
 * advertising id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    /**
     * The fields are static, so every reference to INSTANCE reads and writes the same values.
     */
    public static final SessionInfo INSTANCE = new SessionInfo();

    private SessionInfo() {
    }

    private static String userId;
    private static String deviceToken;
    private static String authToken;
    private static String installId;
    private static String osVersion;
    private static String brand;
    private static String deviceName;
    private static String deviceSdk;
    private static Double latitude;
    private static Double longitude;
    private static Float screenScale;
    private static String installDate;
    private static String advertisingId;
    private static String appVersion;
    private static String appLanguage;

    public final void setUserId(String userId) {
        if (userId != null) SessionInfo.userId = userId;
    }

    public final void setDeviceToken(String deviceToken) {
        if (deviceToken != null) SessionInfo.deviceToken = deviceToken;
    }

    public final void setAuthToken(String authToken) {
        // Stores the argument with the literal prefix "token" in front, so input abc is stored as
        // tokenabc; a null argument keeps the previous value.
        if (authToken != null)
            SessionInfo.authToken = "token" + authToken;
    }

    public final void setAdvertisingId(String advertisingId) {
        if (advertisingId != null) SessionInfo.advertisingId = advertisingId;
    }

    // Only the first non-null install id is kept
    public final void setInstallId(String installId) {
        if (SessionInfo.installId == null && installId != null) {
            SessionInfo.installId = installId;
        }
    }

    public final void setOsVersion(int osVersion) {
        // Only the first call sets the value, and resetSession does not clear it, so later calls
        // never change it.
        if (SessionInfo.osVersion == null) SessionInfo.osVersion = String.valueOf(osVersion);
    }

    public final void setBrand(String brand) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        // Throws on null, unlike the id and token setters, which skip null.
        SessionInfo.brand = brand;
    }

    public final void setDeviceName(String appDeviceName) {
        Intrinsics.checkNotNullParameter(appDeviceName, "appDeviceName");
        deviceName = appDeviceName;
    }

    public final void setDeviceSdk(String appDeviceSdk) {
        Intrinsics.checkNotNullParameter(appDeviceSdk, "appDeviceSdk");
        deviceSdk = appDeviceSdk;
    }

    public final void setLatitude(double latitude) {
        SessionInfo.latitude = latitude;
    }

    public final void setLongitude(double longitude) {
        SessionInfo.longitude = longitude;
    }

    public final void setScreenScale(float screenScale) {
        SessionInfo.screenScale = screenScale;
    }

    public final void setInstallDate(String installDate) {
        Intrinsics.checkNotNullParameter(installDate, "date");
        SessionInfo.installDate = installDate;
    }

    public final void setAppVersion(String appVersion) {
        // Accepts null without a check, so a null argument clears the stored version.
        SessionInfo.appVersion = appVersion;
    }

    public final void setAppLanguage(String appLanguage) {
        Intrinsics.checkNotNullParameter(appLanguage, "appLanguage");
        SessionInfo.appLanguage = appLanguage;
    }

    public final String getAppLanguage() {
        String value = appLanguage;
        return value == null ? "" : value;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getDeviceToken() {
        return deviceToken;
    }

    public final String getAuthToken() {
        return authToken;
    }

    public final String getContentType() {
        return "application/json";
    }

    public final String getInstallId() {
        return installId;
    }

    public final String getOsVersion() {
        return osVersion;
    }

    public final String getBrand() {
        return brand;
    }

    public final String getDeviceName() {
        String value = deviceName;
        return value == null ? "" : value;
    }

    public final String getDeviceSdk() {
        String value = deviceSdk;
        return value == null ? "" : value;
    }

    public final String getLatitude() {
        Double value = latitude;
        // Returns null when no latitude has been set.
        return value != null ? String.valueOf(value) : null;
    }

    public final String getLongitude() {
        // For an unset longitude, String.valueOf returns the text "null" rather than a null
        // reference, unlike getLatitude.
        return String.valueOf(longitude);
    }

    public final String getScreenScale() {
        return String.valueOf(screenScale);
    }

    public final String getInstallDate() {
        String value = installDate;
        return value == null ? "" : value;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final String getAdvertisingId() {
        return advertisingId;
    }

    public final void resetSession() {
        String nullValue = null;
        userId = nullValue;
        deviceToken = nullValue;
        authToken = nullValue;
        advertisingId = nullValue;
    }
}
