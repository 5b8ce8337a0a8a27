/*
 * Builds AppMetadata from the default locale's language, the Build fields and two fixed literals,
 * passed to the constructor in the order language, app name, platform, device name, SDK level.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceModule {

    public final AppMetadata provideDeviceInfo() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        String language = locale.getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "Locale.getDefault().language");
        // Manufacturer and model joined by one space character.
        String deviceName = Build.MANUFACTURER + ' ' + Build.MODEL;
        // The SDK level as a decimal string, so level 30 becomes "30".
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        String platform = "Android/1.24.0-12400";
        String appName = "sampleapp";
        return new AppMetadata(language, appName, platform, deviceName, sdkVersion);
    }
}
