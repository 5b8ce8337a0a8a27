// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): the members the
// project calls. Reports go to the Android log instead of the Crashlytics service.
package com.crashlytics.android;

import android.content.Context;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {
    private static volatile Crashlytics instance;

    public final CrashlyticsCore core;

    public Crashlytics() {
        this.core = CrashlyticsCore.getInstance();
    }

    public static Crashlytics getInstance() {
        if (instance == null) {
            synchronized (Crashlytics.class) {
                if (instance == null) {
                    instance = new Crashlytics();
                }
            }
        }
        return instance;
    }

    /** The application context, as Fabric's Kit.getContext() gives it. */
    public Context getContext() {
        return CrashlyticsCore.getInstance().getContext();
    }

    public static void logException(Throwable throwable) {
        CrashlyticsCore.getInstance().logException(throwable);
    }

    public static void log(String message) {
        CrashlyticsCore.getInstance().log(message);
    }
}
