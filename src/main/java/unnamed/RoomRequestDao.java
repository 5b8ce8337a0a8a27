/*
 * Room-backed implementation of RequestDao over the Request table of stored ApiRequest entries.
 * getAllRequests reads every row ordered by the timestamp column. deleteRequest removes one entry
 * by id inside a transaction, and an insertion adapter is also prepared. Fields map to columns as
 * id to id, retryCount to timestamp, then method, url and body, json to headers and tag to md5,
 * and the writer and reader both keep that mapping.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class RoomRequestDao implements RequestDao {

    private final RoomDatabase db;

    /**
     * Compiled on first use and reused. It binds all seven columns in the order of the INSERT.
     */
    private final EntityInsertionAdapter<ApiRequest> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<ApiRequest> deletionAdapter;

    public RoomRequestDao(final RoomDatabase db) {
        super();
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ApiRequest>(db) {
            @Override
            protected String createQuery() {
                // OR ABORT means a row that clashes with an existing key makes the insert throw,
                // and only that statement's changes are undone.
                return "INSERT OR ABORT INTO `Request` (`id`,`timestamp`,`method`,`url`,`body`,`headers`,`md5`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement  stmt, ApiRequest value) {
                // Placeholders 1 to 7 follow the column list. Each null field binds SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // retryCount is written to the timestamp column, and getAllRequests reads that
                // column back into retryCount.
                if (value.getRetryCount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getRetryCount());
                }
                if (value.getMethod() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMethod());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }
                if (value.getBody() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBody());
                }
                // json is stored in the headers column and tag in the md5 column.
                if (value.getJson() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getJson());
                }
                if (value.getTag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTag());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ApiRequest>(db) {
            @Override
            protected String createQuery() {
                // Matches on id only. The passed object's other fields are not compared.
                return "DELETE FROM `Request` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement  stmt, ApiRequest value) {
                // An entry with a null id binds NULL, which matches no row, so nothing is deleted.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
    }

    @Override
    public void deleteRequest(final ApiRequest apiRequest) {
        // The adapter call sits between beginTransaction() and setTransactionSuccessful(), and endTransaction() is in finally, so it runs even when
        // the delete throws.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionAdapter.handle(apiRequest);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<ApiRequest> getAllRequests() {
        // Reads the whole table, ascending by the timestamp column, which holds the retryCount
        // values. For example, entries holding 2, 0 and 5 come back as 0, 2, 5.
        final String _sql = "SELECT * FROM Request ORDER BY timestamp ASC";
        // 0 is the bind-argument count. The query object still goes back to its pool in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // false means the rows are read from the live cursor rather than from a copy.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column indexes are resolved by name once. A missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            // An empty table gives an empty list, never null.
            final List<ApiRequest> _result = new ArrayList<ApiRequest>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ApiRequest _item;
                _item = new ApiRequest();
                final Long _tmpId;
                // Numeric columns keep NULL as null through isNull. getString already returns null
                // for a NULL text column.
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
            // The cursor is closed and the query released even if a row fails to map.
            _cursor.close();
            _statement.release();
        }
    }
}
