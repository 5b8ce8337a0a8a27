package mobi.evraren.veriff.views.country;

import unnamed.Action;
import unnamed.Intrinsics;

/**
 * Adapts an Action to a Runnable for the task executor. The result is discarded.
 */
final class InvokeRunnable implements Runnable {
    private final Action action;

    InvokeRunnable(Action action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.a(this.action.invoke(), "invoke(...)");
    }
}
