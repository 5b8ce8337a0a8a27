// Stand-in for the Google Play services app as a device has it installed (absent under Robolectric,
// where GoogleApiAvailability finds it missing, so a GoogleApiClient with enableAutoManage shows its
// "won't run without Google Play services" dialog over the screen): the packages
// com.google.android.gms and com.android.vending (the Play Store, which the availability check also
// reads), enabled, at the version the client library needs and signed with the first Google
// certificate that the library checks signatures against. install() puts them in the device's
// package manager, which under Robolectric (the host here) is its ShadowPackageManager. The services
// themselves answer through the other stand-ins (sign-in, maps, instance ID, location).
package hosts;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class GooglePlayServicesApp {

    private GooglePlayServicesApp() {
    }

    /** Installs the Play services app and the Play Store on the device. */
    public static void install() {
        Context context = ActivityThread.currentApplication();
        try {
            // The library's own list of Google certificates (GoogleSignatureVerifier reads zzh.zzx).
            Field certificates = Class.forName("com.google.android.gms.common.zzh").getDeclaredField("zzx");
            certificates.setAccessible(true);
            Object google = Array.get(certificates.get(null), 0);
            Method bytes = Class.forName("com.google.android.gms.common.zze").getDeclaredMethod("getBytes");
            bytes.setAccessible(true);
            Signature signature = new Signature((byte[]) bytes.invoke(google));
            Object packageManager = Class.forName("org.robolectric.Shadows").getMethod("shadowOf", PackageManager.class)
                    .invoke(null, context.getPackageManager());
            Method installPackage = packageManager.getClass().getMethod("installPackage", PackageInfo.class);
            for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
                PackageInfo app = new PackageInfo();
                app.packageName = name;
                app.versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                app.signatures = new Signature[] {signature};
                app.applicationInfo = new ApplicationInfo();
                app.applicationInfo.packageName = name;
                app.applicationInfo.enabled = true;
                installPackage.invoke(packageManager, app);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
