/*
 * Sends user identity, a location attribute, a push-token attribute and email subscription state
 * to the Appboy SDK through one shared singleton. Each method looks up the SDK instance from the
 * given Context. The attribute and subscription setters act on whatever user the SDK currently
 * holds, and they do nothing when it has none.
 */
package unnamed;

import android.content.Context;

import com.appboy.Appboy;
import com.appboy.AppboyUser;
import com.appboy.enums.NotificationSubscriptionType;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AppboyTracker {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final AppboyTracker INSTANCE = new AppboyTracker();

    private AppboyTracker() {
    }

    public final void changeUser(String userId, Context context) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Selects the user on the SDK instance tied to this Context. The setters below then write
        // to that user.
        Appboy.getInstance(context).changeUser(userId);
    }

    /**
     * The splash screen names changeUser so; it identifies the stored user's id to the SDK.
     */
    public final void changeUser2(String userId, Context context) {
        // Delegates unchanged, so both names behave the same.
        changeUser(userId, context);
    }

    public final void setLocationAttribute(Context context, LocationUpdate location) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A null location is ignored without error, and so is a missing current user.
        if (location != null) {
            Appboy instance = Appboy.getInstance(context);
            Intrinsics.checkExpressionValueIsNotNull(instance, "Appboy.getInstance(context)");
            AppboyUser currentUser = instance.getCurrentUser();
            if (currentUser != null) {
                // Stored as a location-typed custom attribute under the key current_location,
                // built from the fix's latitude and longitude.
                currentUser.setLocationCustomAttribute("current_location", location.getLatitude(), location.getLongitude());
            }
        }
    }

    public final void setPushToken(Context context, String appId) {
        try {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(appId, "appId");
            Appboy instance = Appboy.getInstance(context);
            Intrinsics.checkExpressionValueIsNotNull(instance, "Appboy.getInstance(context)");
            AppboyUser currentUser = instance.getCurrentUser();
            if (currentUser != null) {
                // The attribute value is a JSON object string. For appId abc it is
                // {"app_id":"abc"}.
                currentUser.setCustomUserAttribute("push_tokens", new JSONObject().put("app_id", appId).toString());
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException. rethrow passes that exception,
            // and any other throwable from the try block, on unchanged, without wrapping it or
            // declaring it here.
            throw rethrow(thrown);
        }
    }

    public final void optInEmail(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Appboy instance = Appboy.getInstance(context);
        Intrinsics.checkExpressionValueIsNotNull(instance, "Appboy.getInstance(context)");
        AppboyUser currentUser = instance.getCurrentUser();
        if (currentUser != null) {
            // Marks the current user as subscribed to email. optOutEmail below sets UNSUBSCRIBED
            // instead.
            currentUser.setEmailNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN);
        }
    }

    public final void optOutEmail(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Appboy instance = Appboy.getInstance(context);
        Intrinsics.checkExpressionValueIsNotNull(instance, "Appboy.getInstance(context)");
        AppboyUser currentUser = instance.getCurrentUser();
        if (currentUser != null) {
            currentUser.setEmailNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime. At the call site T is
        // inferred as RuntimeException. The caller's throw keyword only satisfies the compiler,
        // because this method never returns normally.
        throw (T) thrown;
    }
}
