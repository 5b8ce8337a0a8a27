// Stand-in for Google's sign-in service, the host that play-services-auth hands a sign-in to (the
// Google Play services app, absent under Robolectric): it answers the intent of
// GoogleSignInApi.getSignInIntent with the result that the library's SignInHubActivity passes back to
// the caller (extras "googleSignInStatus" and "googleSignInAccount"), which
// GoogleSignInApi.getSignInResultFromIntent reads. The account is the one the user picked; the id
// token is what the backend (server.GrowServer) knows the user by.
package hosts;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInService {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private GoogleSignInService() {
    }

    /** The result of a sign-in intent when the user picks the account: RESULT_OK and the account. */
    public static Intent signIn(Intent signInIntent, String idToken, String email, String displayName) {
        checkSignInIntent(signInIntent);
        try {
            JSONObject account = new JSONObject()
                    .put("id", String.valueOf(Math.abs(idToken.hashCode())))
                    .put("tokenId", idToken)
                    .put("email", email)
                    .put("displayName", displayName)
                    .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                    .put("obfuscatedIdentifier", idToken)
                    .put("grantedScopes", new JSONArray().put("email").put("profile").put("openid"));
            Intent result = new Intent();
            result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
            result.putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
            return result;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The result of a sign-in intent when the user backs out of the account picker: RESULT_CANCELED. */
    public static Intent cancel(Intent signInIntent) {
        checkSignInIntent(signInIntent);
        Intent result = new Intent();
        result.putExtra("googleSignInStatus", Status.RESULT_CANCELED);
        return result;
    }

    public static int resultCode(Intent result) {
        return result.hasExtra("googleSignInAccount") ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }

    private static void checkSignInIntent(Intent signInIntent) {
        if (signInIntent == null || !ACTION_SIGN_IN.equals(signInIntent.getAction()) || signInIntent.getBundleExtra("config") == null) {
            throw new IllegalArgumentException("not a Google sign-in intent: " + signInIntent);
        }
    }
}
