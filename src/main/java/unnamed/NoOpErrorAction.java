/*
 * Shared do-nothing error callback, used as the default onError when SmartLockManager.getStatus is
 * called without one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class NoOpErrorAction extends Lambda implements Function0 {
    public static final NoOpErrorAction INSTANCE = new NoOpErrorAction();

    public final void noOp() {
    }

    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }

    NoOpErrorAction() {
        super(0);
    }
}
