// Stand-in for the instance-ID service of the Google Play services app, the host that issues the
// app's Firebase Cloud Messaging registration token (absent under Robolectric, where
// FirebaseInstanceId.getInstanceId() fails with "Google Play services missing"). register() leaves
// what the service's answer leaves on a device: the token in firebase-iid's token store (shared
// preferences "com.google.android.gms.appid", key "|T|<sender id>|*"), for this app version, so the
// served FirebaseInstanceId hands it to its callers.
package hosts;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseInstanceIdService {

    private FirebaseInstanceIdService() {
    }

    /** Registers the app with the token; returns it. */
    public static String register(Context context, String token) {
        FirebaseOptions options = FirebaseApp.getInstance().getOptions();
        String sender = options.getGcmSenderId();
        if (sender == null) {
            // As firebase-iid reads it: the project number of a "1:<number>:android:<hash>" app id.
            sender = options.getApplicationId().split(":")[1];
        }
        try {
            String appVersion = Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            String entry = new JSONObject().put("token", token).put("appVersion", appVersion)
                    .put("timestamp", System.currentTimeMillis()).toString();
            context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                    .putString("|T|" + sender + "|*", entry).commit();
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            throw new IllegalStateException(e);
        }
        return token;
    }
}
