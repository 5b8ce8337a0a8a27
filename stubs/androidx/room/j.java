package androidx.room;

/**
 * Stand-in for androidx.room.RoomDatabase under its shrunk name j: f() = assertNotSuspendingTransaction,
 * g() = beginTransaction, j() = setTransactionSuccessful, h() = endTransaction.
 */
public abstract class j extends RoomDatabase {

    public void f() {
        assertNotSuspendingTransaction();
    }

    public void g() {
        beginTransaction();
    }

    public void j() {
        setTransactionSuccessful();
    }

    public void h() {
        endTransaction();
    }
}
