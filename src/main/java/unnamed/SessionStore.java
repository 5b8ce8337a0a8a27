/*
 * Keeps per-session values in the private SESSION SharedPreferences file. It stores a
 * MonetaryAmount as JSON through the shared helper functions, and a long timestamp under
 * RESET_FIREBASE_INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionStore {
    public static final Companion Companion = new Companion(null);
    private final SharedPreferences prefs;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SessionStore(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        SharedPreferences f = context.getSharedPreferences("SESSION", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(f, "context.getSharedPrefere\u2026N\", Context.MODE_PRIVATE)");
        this.prefs = f;
    }

    public final MonetaryAmount getAmount() {
        // Decodes whatever setAmount last stored, using the JSON helper.
        return SharedPreferencesJsonKt.loadJson(this.prefs, MonetaryAmount.class);
    }

    public final void setAmount(MonetaryAmount amount) {
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        // A null amount throws before anything is written.
        SharedPreferencesJsonKt.storeJson(this.prefs, amount, MonetaryAmount.class);
    }

    public final long getResetTimestamp() {
        // Returns 0 when nothing was stored. Otherwise it returns the stored value unchanged.
        return this.prefs.getLong("RESET_FIREBASE_INSTANCE", 0);
    }

    public final void setResetTimestamp(long j) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putLong("RESET_FIREBASE_INSTANCE", j);
        // apply writes to disk in the background. A following getResetTimestamp already sees the
        // new value.
        edit.apply();
    }
}
