// Stand-in for Fabric's CrashlyticsCore (com.crashlytics.sdk.android:crashlytics-core, not served): the
// members the project calls. Reports go to the Android log; the user set here tags them.
package com.crashlytics.android.core;

import android.content.Context;
import android.util.Log;

public class CrashlyticsCore {
    private static final String TAG = "CrashlyticsCore";
    private static final CrashlyticsCore INSTANCE = new CrashlyticsCore();

    private volatile String userName;
    private volatile String userEmail;

    public static CrashlyticsCore getInstance() {
        return INSTANCE;
    }

    public void logException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "logException called with null");
            return;
        }
        Log.e(TAG, "Non-fatal " + userTag(), throwable);
    }

    public void log(String message) {
        Log.i(TAG, userTag() + " " + message);
    }

    public void setUserName(String name) {
        this.userName = name;
    }

    public void setUserEmail(String email) {
        this.userEmail = email;
    }

    /** The application context, found the way Fabric finds it when no Kit was set up. */
    public Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private String userTag() {
        return "[user=" + userName + ", email=" + userEmail + "]";
    }
}
