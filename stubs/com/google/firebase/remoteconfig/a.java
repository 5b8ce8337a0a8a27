// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig under its shrunk name a (see
// FirebaseRemoteConfig.java): getInstance as a(), setDefaults(int) as a(int), fetch(long) as a(long),
// activateFetched as c().
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class a extends FirebaseRemoteConfig {

    a() {
    }

    public static a a() {
        return sharedInstance();
    }

    public void a(int resourceId) {
        setDefaults(resourceId);
    }

    public Task<Void> a(long cacheExpirationSeconds) {
        return fetch(cacheExpirationSeconds);
    }

    public boolean c() {
        return activateFetched();
    }
}
