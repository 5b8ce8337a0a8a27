package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps SessionSummary to the Position table. label is stored in tripId and duration in timestamp.
 */
public final class RoomPositionDao implements PositionDao {

    private final androidx.room.j db;

    private final androidx.room.c<SessionSummary> insertionAdapter;

    private final androidx.room.p deleteAdapter;

    public RoomPositionDao(final androidx.room.j db) {
        super();
        this.db = db;
        this.insertionAdapter = new androidx.room.c<SessionSummary>(db) {
            @Override
            public String a() {
                // INSERT OR REPLACE replaces an existing row that clashes on a unique or primary
                // key instead of failing.
                return "INSERT OR REPLACE INTO `Position` (`tripId`,`timestamp`,`latitude`,`longitude`,`accuracy`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void a(jy  stmt, SessionSummary value) {
                // Bind indexes are 1-based and follow the column list above. A null field binds
                // NULL.
                if (value.getLabel() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.getLabel());
                }
                if (value.getDuration() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getDuration());
                }
                if (value.getLatitude() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getLongitude());
                }
                if (value.getAccuracy() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getAccuracy());
                }
            }
        };
        this.deleteAdapter = new androidx.room.p(db) {
            @Override
            public String a() {
                // SQLite matches table names without regard to case, so `position` here is the
                // `Position` table.
                final String _query = "DELETE FROM position WHERE tripId = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertPosition(final SessionSummary position) {
        this.db.f();
        this.db.g();
        try {
            this.insertionAdapter.a(position);
            this.db.j();
        } finally {
            this.db.h();
        }
    }

    @Override
    public void deleteByTripId(final String tripId) {
        this.db.f();
        // The statement comes from the adapter and is passed back to it in finally, after h().
        final jy _stmt = this.deleteAdapter.c();
        // A null tripId binds NULL. `tripId = NULL` is never true, so nothing is deleted.
        if (tripId == null) {
            _stmt.a(1);
        } else {
            _stmt.a(1, tripId);
        }
        this.db.g();
        try {
            _stmt.a();
            this.db.j();
        } finally {
            this.db.h();
            this.deleteAdapter.a(_stmt);
        }
    }

    @Override
    public List<SessionSummary> getPositionsByTripId(final String tripId) {
        final String _sql = "SELECT * FROM position WHERE tripId = ? ORDER BY timestamp ASC";
        final androidx.room.m _statement = androidx.room.m.a(_sql, 1);
        // With a null tripId no row matches, and an empty list is returned.
        if (tripId == null) {
            _statement.a(1);
        } else {
            _statement.a(1, tripId);
        }
        this.db.f();
        final Cursor _cursor = jq.a(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfLabel = jp.a(_cursor, "tripId");
            final int _cursorIndexOfDuration = jp.a(_cursor, "timestamp");
            final int _cursorIndexOfLatitude = jp.a(_cursor, "latitude");
            final int _cursorIndexOfLongitude = jp.a(_cursor, "longitude");
            final int _cursorIndexOfAccuracy = jp.a(_cursor, "accuracy");
            // The list is presized from the row count. Rows come oldest timestamp first.
            final List<SessionSummary> _result = new ArrayList<SessionSummary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SessionSummary _item;
                _item = new SessionSummary();
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                _item.setLabel(_tmpLabel);
                final Long _tmpDuration;
                // Nullable numeric columns are checked with isNull first, so a NULL stays null
                // rather than becoming 0.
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
            // Released in finally, so a failure while mapping rows still closes the cursor.
            _cursor.close();
            _statement.a();
        }
    }
}
