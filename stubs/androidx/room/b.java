package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import unnamed.jy;

/**
 * Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under its shrunk name b: a() = createQuery,
 * a(statement, entity) = bind, a(entity) = handle.
 */
public abstract class b<T> extends EntityDeletionOrUpdateAdapter<T> {

    public b(RoomDatabase database) {
        super(database);
    }

    public abstract String a();

    public abstract void a(jy statement, T entity);

    public final int a(T entity) {
        return handle(entity);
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
