/*
 * Object exposed to a WebView page so its JavaScript can call two native actions. One sends an
 * in-process local broadcast announcing that the onboarding form is done. The other opens the
 * coupons screen with a title taken from string resources.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import br.com.caldador.R;
import br.com.caldador.ui.activities.CouponsActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class WebAppInterface {
    private final Context context;
    private static final String TAG = "WebAppInterface";
    public static final Companion Companion = new Companion(null);

    public WebAppInterface(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @JavascriptInterface
    public final void onBoardingFormCompleted() {
        Intent intent = new Intent();
        intent.setAction("BROADCAST_ACTION_SCOOTER_UNLOCK_RULES_ACCEPTED");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Uses the stored context both to read the title resource and to start the activity.
     */
    @JavascriptInterface
    public final void startCouponsFlow() {
        Intent intent = new Intent(this.context, CouponsActivity.class);
        intent.putExtra("KEY_TITLE", this.context.getString(R.string.title_coupons_hint));
        this.context.startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
