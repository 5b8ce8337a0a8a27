package unnamed;

import kotlin.Unit;

/**
 * Default onError for getStatus. It ignores the call.
 */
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
