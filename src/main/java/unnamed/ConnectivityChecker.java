package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityChecker {
    public static final ConnectivityChecker instance = new ConnectivityChecker();

    private ConnectivityChecker() {
    }

    /**
     * True when the device has an active network that is connected; false with no active network or
     * no ConnectivityManager.
     */
    public final boolean isConnected(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
