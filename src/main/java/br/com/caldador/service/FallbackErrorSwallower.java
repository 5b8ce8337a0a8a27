/*
 * Turns any error in TrueTimeProvider's repeat-sync stream into a Unit value, so the stream ends
 * normally instead of failing.
 */
package br.com.caldador.service;

import kotlin.Unit;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class FallbackErrorSwallower<T, R> implements Function {
    public static final FallbackErrorSwallower instance = new FallbackErrorSwallower();

    @Override
    public Object apply(Object it) {
        ignoreFallbackError((Throwable) it);
        return Unit.INSTANCE;
    }

    /**
     * Null check only; FallbackErrorLogger has already reported the throwable.
     */
    public final void ignoreFallbackError(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
