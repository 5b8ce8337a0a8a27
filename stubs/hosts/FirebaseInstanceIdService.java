// Stand-in for the instance-ID service of the Google Play services app, the host that issues the
// app's Firebase Cloud Messaging registration token (absent under Robolectric, where
// FirebaseInstanceId.getInstanceId() fails with "Google Play services missing"). register() leaves
// what the service's answer leaves on a device: the token in firebase-iid's token store (shared
// preferences "com.google.android.gms.appid", key "|T|<sender id>|*"), for this app version, so the
// served FirebaseInstanceId hands it to its callers.
package hosts;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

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
            tokenStore(context).edit().putString("|T|" + sender + "|*", entry).commit();
        } catch (PackageManager.NameNotFoundException | JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return token;
    }

    /**
     * The store FirebaseInstanceId reads: it opens it once per process (its static zzb, a zzat whose zza
     * is the shared preferences), so a process that outlives its first Application (tests) keeps that one.
     */
    private static SharedPreferences tokenStore(Context context) throws ReflectiveOperationException {
        FirebaseInstanceId.getInstance();
        Field storeField = FirebaseInstanceId.class.getDeclaredField("zzb");
        storeField.setAccessible(true);
        Object store = storeField.get(null);
        if (store != null) {
            Field preferences = store.getClass().getDeclaredField("zza");
            preferences.setAccessible(true);
            return (SharedPreferences) preferences.get(store);
        }
        return context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }
}
