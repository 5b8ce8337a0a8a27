package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its shrunk name jy: hands every call on to the
 * statement it wraps (of); a(index) = bindNull, a(index, value) = bindString/bindLong/bindDouble/bindBlob,
 * a() = executeUpdateDelete, b() = executeInsert.
 */
public final class jy implements SupportSQLiteStatement {

    final SupportSQLiteStatement statement;

    private jy(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public static jy of(SupportSQLiteStatement statement) {
        return statement instanceof jy ? (jy) statement : new jy(statement);
    }

    /** The wrapped statement, for the library calls that compare statements by identity. */
    public static SupportSQLiteStatement unwrap(SupportSQLiteStatement statement) {
        return statement instanceof jy ? ((jy) statement).statement : statement;
    }

    public void a(int index) {
        statement.bindNull(index);
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public void a(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void a(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public int a() {
        return statement.executeUpdateDelete();
    }

    public long b() {
        return statement.executeInsert();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        statement.close();
    }
}
