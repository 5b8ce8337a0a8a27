/*
 * Converts an error in TrueTimeProvider's first-sync stream into one Unit value, so subscribers
 * see completion and never an error.
 */
package br.com.caldador.service;

import kotlin.Unit;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class SyncErrorSwallower<T, R> implements Function {
    public static final SyncErrorSwallower instance = new SyncErrorSwallower();

    @Override
    public Object apply(Object it) {
        ignoreSyncError((Throwable) it);
        return Unit.INSTANCE;
    }

    /**
     * Null check only; SyncErrorLogger has already reported the throwable.
     */
    public final void ignoreSyncError(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
