/*
 * Adapts a Function0 to Runnable so a TaskExecutor can run it; CountryActivity uses it to call
 * onLanguageChanged.
 */
package mobi.evraren.veriff.views.country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class InvokeRunnable implements Runnable {
    private final Function0 action;

    InvokeRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
