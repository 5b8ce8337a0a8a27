package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.ViewModel under its shrunk name ab (a = onCleared). */
public abstract class ab extends ViewModel {

    /** onCleared under its shrunk name: the subclasses override this one. */
    protected void a() {
    }

    @Override
    protected void onCleared() {
        a();
    }
}
