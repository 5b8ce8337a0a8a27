/*
 * Reads phone rows from the device contacts provider, ordered by display name. Each row whose name
 * and data4 value are both non-blank becomes a DeviceContact. The continuation is unused: the
 * query runs synchronously on the calling thread and the list is returned directly.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactsRepository implements RecentLocationsSource {
    private final Context context;

    public ContactsRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Object fetchRecentLocations(Continuation<? super List<DeviceContact>> continuation) {
        List<DeviceContact> contacts = new ArrayList<>();
        Cursor cursor = this.context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"contact_id", "display_name", "data4", "has_phone_number"}, null, null, "display_name");
        try {
            // A null cursor or zero rows yields an empty list rather than an error.
            if (cursor == null) {
                return contacts;
            }
            if (cursor.getCount() <= 0) {
                return contacts;
            }
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                String number = cursor.getString(cursor.getColumnIndex("data4"));
                if (!(name == null || StringsKt.isBlank(name)) && !(number == null || StringsKt.isBlank(number))) {
                    contacts.add(new DeviceContact(name, number));
                }
            }
            cursor.close();
            return contacts;
        } catch (Exception e) {
            e.printStackTrace();
            return contacts;
        } finally {
            // Covers the early-return and exception paths; the isClosed check skips a second close
            // after the normal path.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
