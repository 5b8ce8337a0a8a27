package androidx.room;

import unnamed.jy;

/**
 * Stand-in for androidx.room.SharedSQLiteStatement under its shrunk name p: a() = createQuery, c() = acquire,
 * a(statement) = release.
 */
public abstract class p extends SharedSQLiteStatement {

    public p(RoomDatabase database) {
        super(database);
    }

    public abstract String a();

    @Override
    protected String createQuery() {
        return a();
    }

    public jy c() {
        return jy.of(acquire());
    }

    public void a(jy statement) {
        release(jy.unwrap(statement));
    }
}
