package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * LocalStorage on the private "grin_data" preferences file. Each value is kept as JSON, under its
 * class name (type.toString()) when addressed by class, or under the given key.
 */
public final class SessionRepository implements LocalStorage {
    private static final String GRIN_DATA = "grin_data";

    /**
     * Every preferences file the app writes; clear() empties them all, so a logout leaves no
     * user, session, trip or lock data behind.
     */
    private static final String[] STORES = {
            "BT_CONNECTION", "LOCK_CREDENTIALS", "MAP", "CURRENT_TRIP", "APP_LOCATIONS", "SESSION", "USERS",
            GRIN_DATA, "ZENDESK_SHARED_PREFERENCES_KEY", "POPUP_MESSAGE_KEY"
    };

    private final Context context;
    private final SharedPreferences preferences;

    public SessionRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences = context.getSharedPreferences(GRIN_DATA, Context.MODE_PRIVATE);
    }

    @Override
    public <T> T read(Class<T> type) {
        return readByKey(type.toString(), type);
    }

    /**
     * Null when nothing (or an empty string) is stored under the key.
     */
    @Override
    public <T> T readByKey(String key, Class<T> type) {
        String value = preferences.getString(key, "");
        return value == null || value.isEmpty() ? null : GsonProvider.getGson().fromJson(value, type);
    }

    @Override
    public void clear() {
        for (String store : STORES) {
            context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    @Override
    public <T> void write(T value, Class<T> type) {
        writeByKey(value, type.toString());
    }

    @Override
    public <T> void writeByKey(T value, String key) {
        preferences.edit().putString(key, GsonProvider.getGson().toJson(value)).apply();
    }
}
