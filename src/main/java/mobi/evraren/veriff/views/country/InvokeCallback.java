/*
 * Adapts a Function0 to SessionActivity.ExitConfirmListener, running the action when the exit is
 * confirmed; if the action returns null, the not-null check throws.
 */
package mobi.evraren.veriff.views.country;

import com.veriff.sdk.internal.SessionActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class InvokeCallback implements SessionActivity.ExitConfirmListener {
    private final Function0 action;

    InvokeCallback(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onExitConfirmed() {
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
