package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import unnamed.jy;

/**
 * Stand-in for androidx.room.EntityInsertionAdapter under its shrunk name c: a() = createQuery,
 * a(statement, entity) = bind, a(entity) = insert.
 */
public abstract class c<T> extends EntityInsertionAdapter<T> {

    public c(RoomDatabase database) {
        super(database);
    }

    public abstract String a();

    public abstract void a(jy statement, T entity);

    public final void a(T entity) {
        insert(entity);
    }

    @Override
    protected String createQuery() {
        return a();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        a(jy.of(statement), entity);
    }
}
