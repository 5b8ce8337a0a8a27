/*
 * Shared do-nothing Boolean callback used as the default onComplete of connectWithRetry. invoke
 * unboxes its argument, so a null value would throw NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class NoOpResultAction extends Lambda implements Function1 {
    public static final NoOpResultAction INSTANCE = new NoOpResultAction();

    public final void noOp(boolean bool) {
    }

    public Object invoke(Object value) {
        this.noOp(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }

    NoOpResultAction() {
        super(1);
    }
}
