package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps ApiRequest to the Request table. Field and column names differ: retryCount is stored in
 * timestamp, json in headers and tag in md5.
 */
public final class RoomRequestDao implements RequestDao {

    private final androidx.room.j db;

    private final androidx.room.c<ApiRequest> insertionAdapter;

    private final androidx.room.b<ApiRequest> deletionAdapter;

    public RoomRequestDao(final androidx.room.j db) {
        super();
        this.db = db;
        this.insertionAdapter = new androidx.room.c<ApiRequest>(db) {
            @Override
            public String a() {
                // INSERT OR ABORT makes a row whose id already exists fail the statement rather
                // than replace the stored row.
                return "INSERT OR ABORT INTO `Request` (`id`,`timestamp`,`method`,`url`,`body`,`headers`,`md5`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void a(jy  stmt, ApiRequest value) {
                // Placeholders are 1-based and must follow the column order in the SQL above. A
                // null field binds SQL NULL.
                if (value.getId() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.getId());
                }
                if (value.getRetryCount() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getRetryCount());
                }
                if (value.getMethod() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getMethod());
                }
                if (value.getUrl() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getUrl());
                }
                if (value.getBody() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getBody());
                }
                if (value.getJson() == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.getJson());
                }
                if (value.getTag() == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.getTag());
                }
            }
        };
        this.deletionAdapter = new androidx.room.b<ApiRequest>(db) {
            @Override
            public String a() {
                // Matches on id only. A null id binds NULL, and `id = NULL` is never true, so no
                // row is removed.
                return "DELETE FROM `Request` WHERE `id` = ?";
            }

            @Override
            public void a(jy  stmt, ApiRequest value) {
                if (value.getId() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.getId());
                }
            }
        };
    }

    @Override
    public void deleteRequest(final ApiRequest apiRequest) {
        // The adapter call sits between g() and j(), and h() is in finally, so it runs even when
        // the delete throws.
        this.db.f();
        this.db.g();
        try {
            this.deletionAdapter.a(apiRequest);
            this.db.j();
        } finally {
            this.db.h();
        }
    }

    @Override
    public List<ApiRequest> getAllRequests() {
        // Ascending timestamp puts the oldest request first, and the list is presized from the
        // cursor's row count.
        final String _sql = "SELECT * FROM Request ORDER BY timestamp ASC";
        final androidx.room.m _statement = androidx.room.m.a(_sql, 0);
        this.db.f();
        final Cursor _cursor = jq.a(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = jp.a(_cursor, "id");
            final int _cursorIndexOfRetryCount = jp.a(_cursor, "timestamp");
            final int _cursorIndexOfMethod = jp.a(_cursor, "method");
            final int _cursorIndexOfUrl = jp.a(_cursor, "url");
            final int _cursorIndexOfBody = jp.a(_cursor, "body");
            final int _cursorIndexOfJson = jp.a(_cursor, "headers");
            final int _cursorIndexOfTag = jp.a(_cursor, "md5");
            final List<ApiRequest> _result = new ArrayList<ApiRequest>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ApiRequest _item;
                _item = new ApiRequest();
                final Long _tmpId;
                // Nullable integer columns are checked with isNull first, so a NULL stays null
                // instead of becoming a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Long _tmpRetryCount;
                if (_cursor.isNull(_cursorIndexOfRetryCount)) {
                    _tmpRetryCount = null;
                } else {
                    _tmpRetryCount = _cursor.getLong(_cursorIndexOfRetryCount);
                }
                _item.setRetryCount(_tmpRetryCount);
                final String _tmpMethod;
                _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
                _item.setMethod(_tmpMethod);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                _item.setBody(_tmpBody);
                final String _tmpJson;
                _tmpJson = _cursor.getString(_cursorIndexOfJson);
                _item.setJson(_tmpJson);
                final String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                _item.setTag(_tmpTag);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement are released in finally, so an exception while mapping rows
            // still closes them.
            _cursor.close();
            _statement.a();
        }
    }
}
