/*
 * Reports whether the device has an active network and whether that network is Wi-Fi or mobile
 * data. It returns false when the connectivity service is missing or there is no active network.
 */
package mobi.evraren.veriff.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityUtils {

    public static final boolean isConnectedToNetwork(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                // Any other network type, such as Ethernet, falls through the switch to false.
                switch (ni.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                    case ConnectivityManager.TYPE_MOBILE:
                        return true;
                }
            }
        }
        return false;
    }
}
