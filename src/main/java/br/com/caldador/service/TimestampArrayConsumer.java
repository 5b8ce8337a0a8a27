/*
 * Discards each long array that TrueTimeRx.initializeNtp emits in TrueTimeProvider's repeat-sync
 * stream and emits Unit in its place.
 */
package br.com.caldador.service;

import kotlin.Unit;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class TimestampArrayConsumer<T, R> implements Function<T, R> {
    public static final TimestampArrayConsumer instance = new TimestampArrayConsumer();

    @Override
    public Object apply(Object it) {
        consumeTimestamps((long[]) it);
        return Unit.INSTANCE;
    }

    /**
     * Only checks that the array is not null.
     */
    public final void consumeTimestamps(long[] it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
