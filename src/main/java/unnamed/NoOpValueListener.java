/*
 * A shared one-argument callback that ignores its argument and returns Unit. ObservableValue uses
 * it as the listener until a real one is set, so setValue needs no null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpValueListener extends Lambda implements Function1 {

    public static final NoOpValueListener INSTANCE = new NoOpValueListener();

    public final void ignore(Object returnValue) { }

    @Override
    public Object invoke(Object print) {
        this.ignore(print);
        return Unit.INSTANCE;
    }

    NoOpValueListener() {
        super(1);
    }
}
