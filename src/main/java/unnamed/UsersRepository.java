/*
 * Stores the signed-in user as Gson JSON in the private USERS SharedPreferences file. The API
 * token, the locale and an opt-in flag are read and written through PreferencesStore.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class UsersRepository {
    private final PreferencesStore userPreferences;
    private final SharedPreferences prefs;

    public UsersRepository(Context context, PreferencesStore userPreferences) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
        SharedPreferences f = context.getSharedPreferences("USERS", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(f, "context.getSharedPrefere\u2026S\", Context.MODE_PRIVATE)");
        this.prefs = f;
    }

    public final void saveUser(UserAccount userAccount) {
        Intrinsics.checkParameterIsNotNull(userAccount, "user");
        SharedPreferences.Editor edit = this.prefs.edit();
        // Serialised with the shared Gson instance. A later save overwrites the previous user.
        edit.putString("CURRENT_USER", GsonProvider.getGson().toJson(userAccount));
        edit.apply();
    }

    public final UserAccount getUser() {
        // The empty-string default doubles as the no-user marker, so getUser returns null until
        // saveUser has run.
        String userAsJson = this.prefs.getString("CURRENT_USER", "");
        Intrinsics.checkExpressionValueIsNotNull(userAsJson, "userAsJson");
        if (((CharSequence) userAsJson).length() == 0) {
            return null;
        }
        // Parsed with the same Gson instance used for writing, so the field names line up.
        return GsonProvider.getGson().fromJson(userAsJson, UserAccount.class);
    }

    public final void saveApiToken(ApiToken apiToken) {
        Intrinsics.checkParameterIsNotNull(apiToken, "apiToken");
        this.userPreferences.setApiToken(apiToken);
    }

    public final ApiToken getApiToken() {
        return this.userPreferences.getApiToken();
    }

    public final void saveLocale(UserLocaleResponse userLocaleResponse) {
        Intrinsics.checkParameterIsNotNull(userLocaleResponse, "userLocaleResponse");
        this.userPreferences.setUserLocale(userLocaleResponse);
    }

    public final UserLocaleResponse getLocale() {
        return this.userPreferences.getUserLocale();
    }

    public final boolean isOptedIn() {
        // isOptedIn and setOptedIn read and write the store's show-balance-error-message flag.
        return this.userPreferences.shouldShowBalanceErrorMessage();
    }

    public final void setOptedIn(boolean z) {
        this.userPreferences.setShowBalanceErrorMessage(z);
    }
}
