package mobi.evraren.veriff.util;

import android.content.Context;
import android.content.ContextWrapper;

import com.veriff.sdk.internal.BaseActivity;
import com.veriff.sdk.internal.BrandingHolder;
import com.veriff.sdk.internal.BrandingOptions;
import com.veriff.sdk.internal.VerificationSession;

import mobi.evraren.veriff.data.Branding;
import mobi.evraren.veriff.data.SessionArguments;

/**
 * Gives views the branding and the session of the verification screen they are shown in.
 */
public final class SessionHolder {

    private SessionHolder() {
    }

    /**
     * The branding from the screen's session arguments; the default branding when the context
     * belongs to no verification screen or carries no arguments.
     */
    public static BrandingOptions getBranding(Context context) {
        return getBrandingHolder(context);
    }

    /**
     * The session of the screen, or null when there is none.
     */
    public static VerificationSession getSession(Context context) {
        BaseActivity activity = findActivity(context);
        return activity != null ? activity.getVerificationSession() : null;
    }

    static BrandingHolder getBrandingHolder(Context context) {
        BaseActivity activity = findActivity(context);
        SessionArguments arguments = activity != null ? activity.getSessionArguments() : null;
        if (arguments != null && arguments.getBranding() != null) {
            return arguments.getBranding();
        }
        return new BrandingHolder(new Branding.Builder().build());
    }

    private static BaseActivity findActivity(Context context) {
        while (context != null) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
