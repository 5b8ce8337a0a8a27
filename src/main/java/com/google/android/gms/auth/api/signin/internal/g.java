/*
 * A loader whose work waits for clients to signal it. w counts the clients in its set whose
 * a(this) returns true, then waits on a semaphore for that many permits. Each v() call adds one
 * permit, and j() drains leftovers before forceLoad so that permits from an earlier run are not
 * counted.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import unnamed.AsyncLoader;

public final class g extends AsyncLoader implements com.google.android.gms.common.api.internal.k {
    private Semaphore o = new Semaphore(0);
    private Set<com.google.android.gms.common.api.d> p;

    public g(Context context, Set<com.google.android.gms.common.api.d> set) {
        super(context);
        this.p = set;
    }

    // Waits up to five seconds for every client that accepted this loader to report back.
    private final Void w() {
        int i = 0;
        for (com.google.android.gms.common.api.d client : this.p) {
            if (client.a(this)) {
                i++;
            }
        }
        try {
            // The boolean result is ignored, so a timeout and a full count both return null; a
            // count of zero returns at once.
            this.o.tryAcquire(i, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    protected final void j() {
        this.o.drainPermits();
        forceLoad();
    }

    @Override
    public final void v() {
        this.o.release();
    }

    @Override
    public final Object d() {
        return w();
    }
}
