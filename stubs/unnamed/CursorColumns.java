package unnamed;

import android.database.Cursor;

/** Stand-in for androidx.room.util.CursorUtil under the name CursorColumns: hands on to Room's own. */
public final class CursorColumns {

    private CursorColumns() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
