/*
 * Shared error callback that accepts a Throwable and discards it, returning Unit. MarkerIconLoader
 * uses it as the default onError.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorCallback extends Lambda implements Function1 {
    public static final IgnoreErrorCallback INSTANCE;

    static {
        IgnoreErrorCallback ignoreErrorCallback;
        ignoreErrorCallback = new IgnoreErrorCallback();
        INSTANCE = ignoreErrorCallback;
    }

    IgnoreErrorCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ignoreError((Throwable) obj);
        return Unit.INSTANCE;
    }

    /**
     * Only checks that the Throwable is not null.
     */
    public final void ignoreError(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
