package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links, whose lookups and short links go through Google Play services
 * and Google's link service (hosts absent here). A link that opened the app is read from the
 * launching intent; no pending link gives null, as the service answers for a plain start.
 */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri link = intent != null ? intent.getData() : null;
        return Tasks.forResult(link != null ? new PendingDynamicLinkData(link) : null);
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
