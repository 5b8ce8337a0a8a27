package unnamed;

import android.database.Cursor;

/** Stand-in for androidx.room.util.CursorUtil under its shrunk name jp: a = getColumnIndexOrThrow. */
public final class jp {

    private jp() {
    }

    public static int a(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
