/*
 * Room DAO that stores Trip objects in the ReceiptDraft table, mapping each Trip field to a column
 * with a different name: start time to id, end time to timestamp, title to tripId and subtitle to
 * receiptDraft. getAll reads those columns back into the same fields. Inserts and deletes each run
 * in their own transaction and must not be called from inside a suspending Room transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ReceiptDraftDaoImpl implements ReceiptDraftDao {
   private final RoomDatabase database;
   private final EntityDeletionOrUpdateAdapter<Trip> deletionAdapter;
   private final EntityInsertionAdapter<Trip> insertionAdapter;

   public ReceiptDraftDaoImpl(RoomDatabase database) {
      this.database = database;
      // Parameter positions 1 to 4 follow the column list in createQuery, and a null field binds
      // SQL NULL. Under OR ABORT, a constraint conflict, such as a repeated id where the table
      // enforces one, aborts the statement and the insert throws.
      this.insertionAdapter = new EntityInsertionAdapter<Trip>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR ABORT INTO `ReceiptDraft` (`id`,`timestamp`,`tripId`,`receiptDraft`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Trip trip) {
            if (trip.getStartTime() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, trip.getStartTime());
            }

            if (trip.getEndTime() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, trip.getEndTime());
            }

            if (trip.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, trip.getTitle());
            }

            if (trip.getSubtitle() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, trip.getSubtitle());
            }

         }
      };
      // Rows are matched on id, which is bound from the trip's start time; a null start time binds
      // NULL, and because id = NULL is never true in SQL, nothing is deleted.
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Trip>(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `ReceiptDraft` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Trip trip) {
            if (trip.getStartTime() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, trip.getStartTime());
            }

         }
      };
   }

   @Override
   public List<Trip> getAll() {
      // Rows come back oldest timestamp first, that is, ordered by each stored Trip's end time.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM receiptdraft ORDER BY timestamp ASC", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
         // getColumnIndexOrThrow fails if the result lacks any expected column.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
         int tripIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tripId");
         int receiptDraftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receiptDraft");
         List drafts = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            Trip draft = new Trip();
            // Numeric columns are checked with isNull so that NULL becomes a null Long instead of
            // the 0 that getLong would return.
            draft.setStartTime(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex));
            draft.setEndTime(cursor.isNull(timestampIndex) ? null : cursor.getLong(timestampIndex));
            draft.setTitle(cursor.getString(tripIdIndex));
            draft.setSubtitle(cursor.getString(receiptDraftIndex));
            drafts.add(draft);
         }

         return drafts;
      } finally {
         // Runs even when an exception is thrown, closing the cursor and returning the query
         // object to Room's pool.
         cursor.close();
         query.release();
      }
   }

   @Override
   public void insert(Trip trip) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertionAdapter.insert(trip);
         // Marking success before endTransaction commits the insert; if insert throws, this is
         // skipped and endTransaction rolls the insert back.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public int delete(Trip trip) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      int deleted;

      try {
         // handle returns how many rows the statement removed, 0 or more.
         deleted = this.deletionAdapter.handle(trip) + 0;
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return deleted;
   }
}
