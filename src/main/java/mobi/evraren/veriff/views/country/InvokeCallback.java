package mobi.evraren.veriff.views.country;

import com.veriff.sdk.internal.SessionActivity;

import unnamed.Action;
import unnamed.Intrinsics;

/**
 * Adapts an Action to the exit-confirmation listener. The action runs only when the exit is
 * confirmed.
 */
final class InvokeCallback implements SessionActivity.ExitConfirmListener {
    private final Action action;

    InvokeCallback(Action action) {
        this.action = action;
    }

    @Override
    public final void onExitConfirmed() {
        Intrinsics.a(this.action.invoke(), "invoke(...)");
    }
}
