/*
 * Room-backed implementation of PositionDao over the Position table, mapping SessionSummary
 * objects to rows keyed by trip id. Inserts go through an EntityInsertionAdapter and deletes
 * through a reusable shared statement, each inside its own transaction. Reads run a parameterised
 * query and build one SessionSummary per row. Fields map to columns as label to tripId, duration
 * to timestamp, then latitude, longitude and accuracy, and the writer and reader both keep that
 * mapping.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class RoomPositionDao implements PositionDao {

    /**
     * Owns the connection and the transactions for all three operations.
     */
    private final RoomDatabase db;

    /**
     * Compiles its INSERT on first use and reuses it for each later insert.
     */
    private final EntityInsertionAdapter<SessionSummary> insertionAdapter;

    private final SharedSQLiteStatement deleteAdapter;

    public RoomPositionDao(final RoomDatabase db) {
        super();
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<SessionSummary>(db) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row that clashes with an existing key replaces that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `Position` (`tripId`,`timestamp`,`latitude`,`longitude`,`accuracy`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement  stmt, SessionSummary value) {
                // Placeholders are 1-based and follow the column list. Each nullable field binds
                // SQL NULL when it is null.
                if (value.getLabel() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLabel());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getDuration());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getLongitude());
                }
                if (value.getAccuracy() == null) {
                    stmt.bindNull(5);
                } else {
                    // Accuracy is a Float widened to double for binding. The reader gets it back
                    // with getFloat.
                    stmt.bindDouble(5, value.getAccuracy());
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                // The trip id is bound at call time. The statement is shared, so each use takes it
                // with acquire and returns it with release.
                final String _query = "DELETE FROM position WHERE tripId = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertPosition(final SessionSummary position) {
        // Fails fast if a suspending transaction is active, before a transaction is opened here.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(position);
            // Without this mark, endTransaction rolls the insert back. An exception from insert
            // skips the mark and so undoes the write.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteByTripId(final String tripId) {
        this.db.assertNotSuspendingTransaction();
        // The statement comes from the adapter and is passed back to it in finally, after endTransaction().
        final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        // A null tripId binds NULL. Because tripId = NULL is never true in SQL, that call deletes
        // nothing.
        if (tripId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, tripId);
        }
        this.db.beginTransaction();
        try {
            // Removes every position row of that trip in one statement.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAdapter.release(_stmt);
        }
    }

    @Override
    public List<SessionSummary> getPositionsByTripId(final String tripId) {
        // Rows are sorted by the timestamp column ascending, which holds the value written from
        // duration.
        final String _sql = "SELECT * FROM position WHERE tripId = ? ORDER BY timestamp ASC";
        // 1 is the number of bind arguments. The pooled query object is released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (tripId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, tripId);
        }
        this.db.assertNotSuspendingTransaction();
        // false means the rows are read straight from the live cursor rather than from an
        // in-memory copy.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column indexes are looked up by name once. A missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            // Sized from the row count. No matching rows gives an empty list, never null.
            final List<SessionSummary> _result = new ArrayList<SessionSummary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SessionSummary _item;
                _item = new SessionSummary();
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                _item.setLabel(_tmpLabel);
                final Long _tmpDuration;
                // The isNull checks keep SQL NULL as a null field. getLong alone would turn NULL
                // into 0.
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                _item.setDuration(_tmpDuration);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final Float _tmpAccuracy;
                if (_cursor.isNull(_cursorIndexOfAccuracy)) {
                    _tmpAccuracy = null;
                } else {
                    _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
                }
                _item.setAccuracy(_tmpAccuracy);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the query goes back to its
            // pool.
            _cursor.close();
            _statement.release();
        }
    }
}
