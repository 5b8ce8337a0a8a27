/*
 * Persists one Gson-serialized value per class in SharedPreferences, keyed by the Class object's
 * toString form, such as "class " followed by the binary name, so each store for a type overwrites
 * its previous value.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesJsonKt {
    public static final <T> void storeJson(SharedPreferences sharedPreferences, T value, Class<T> type) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "$this$set");
        Intrinsics.checkParameterIsNotNull(type, "type");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        String key = type.toString();
        Intrinsics.checkExpressionValueIsNotNull(key, "type.toString()");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a loadJson right after this sees the new value.
        edit.putString(key, GsonProvider.getGson().toJson(value)).apply();
    }

    public static final <T> T loadJson(SharedPreferences sharedPreferences, Class<T> type) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "$this$get");
        Intrinsics.checkParameterIsNotNull(type, "type");
        String key = type.toString();
        Intrinsics.checkExpressionValueIsNotNull(key, "type.toString()");
        String json = sharedPreferences.getString(key, "");
        Intrinsics.checkExpressionValueIsNotNull(json, "json");
        boolean empty = true;
        if (json.length() != 0) {
            empty = false;
        }
        // A missing key or an empty string returns null without calling Gson; malformed JSON makes
        // fromJson throw.
        if (empty) {
            return null;
        }
        return GsonProvider.getGson().fromJson(json, type);
    }
}
