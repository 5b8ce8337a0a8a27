/*
 * A client class for the ISignInService binder interface that fixes its GoogleSignInOptions at
 * construction. The constructor takes the given options or a no-argument builder's result and adds
 * every Scope from settings.e(). The overrides return fixed strings for the service descriptor and
 * start action, convert a binder to an interface, and expose the stored options through e() and
 * d().
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

public final class i extends com.google.android.gms.common.internal.i {
    private final GoogleSignInOptions e;

    public i(Context context, Looper looper, com.google.android.gms.common.internal.e settings, GoogleSignInOptions googleSignInOptions,
            com.google.android.gms.common.api.d.b connectionCallbacks, com.google.android.gms.common.api.d.c failedListener) {
        super(context, looper, 91, settings, connectionCallbacks, failedListener);
        GoogleSignInOptions googleSignInOptions2;
        // A null argument falls back to options from a builder created with no arguments.
        if (googleSignInOptions != null) {
            googleSignInOptions2 = googleSignInOptions;
        } else {
            googleSignInOptions2 = new com.google.android.gms.auth.api.signin.GoogleSignInOptions.a().d();
        }
        // Adds the scopes requested through the client settings to the sign-in options.
        if (!settings.e().isEmpty()) {
            // The builder starts from the chosen options, so the scopes are added to them rather
            // than replacing them.
            com.google.android.gms.auth.api.signin.GoogleSignInOptions.a builder = new com.google.android.gms.auth.api.signin.GoogleSignInOptions.a(googleSignInOptions2);
            for (Scope scope : settings.e()) {
                builder.a(scope);
            }
            googleSignInOptions2 = builder.d();
        }
        this.e = googleSignInOptions2;
    }

    @Override
    public final Intent d() {
        return j.a(r(), this.e);
    }

    @Override
    protected final IInterface a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // When the binder belongs to this process, queryLocalInterface can return an object
        // implementing u, which is used directly; otherwise calls go through a v proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        if (queryLocalInterface instanceof u) {
            return (u) queryLocalInterface;
        }
        return new v(iBinder);
    }

    @Override
    protected final String b() {
        // Must match the descriptor v passes to its base class and the one looked up in a().
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    protected final String j_() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    public final int f() {
        return 12451000;
    }

    public final GoogleSignInOptions e() {
        return this.e;
    }
}
