/*
 * Implements b by forwarding each call to static methods of j. The Intent method passes client.b()
 * with the GoogleSignInOptions found under AuthApiKeys.SIGN_IN_CLIENT_KEY, the Status method
 * passes the client with false, and the result method passes the intent unchanged.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import unnamed.AuthApiKeys;

public final class h implements com.google.android.gms.auth.api.signin.b {
    @Override
    public final Intent a(com.google.android.gms.common.api.d client) {
        return j.a(client.b(), c(client));
    }

    @Override
    public final com.google.android.gms.common.api.e<Status> b(com.google.android.gms.common.api.d client) {
        return j.b(client, client.b(), false);
    }

    @Override
    public final com.google.android.gms.auth.api.signin.d a(Intent intent) {
        return j.a(intent);
    }

    private static GoogleSignInOptions c(com.google.android.gms.common.api.d client) {
        return client.a(AuthApiKeys.SIGN_IN_CLIENT_KEY).e();
    }
}
