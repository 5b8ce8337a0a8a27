package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for androidx.room.RoomSQLiteQuery under its shrunk name m: hands every call on to the pooled query
 * it wraps; a(sql, argCount) = acquire, a() = release, a(index) = bindNull, a(index, value) = bind by type.
 */
public final class m implements SupportSQLiteQuery, SupportSQLiteProgram {

    private final RoomSQLiteQuery query;

    private m(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static m a(String sql, int argCount) {
        return new m(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void a() {
        query.release();
    }

    public void a(int index) {
        query.bindNull(index);
    }

    public void a(int index, String value) {
        query.bindString(index, value);
    }

    public void a(int index, long value) {
        query.bindLong(index, value);
    }

    public void a(int index, double value) {
        query.bindDouble(index, value);
    }

    public void a(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
