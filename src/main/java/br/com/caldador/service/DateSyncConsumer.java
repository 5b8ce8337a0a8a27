/*
 * Maps the Date emitted by TrueTimeRx initialization in TrueTimeProvider's first-sync stream to
 * Unit, so only completion signals flow on.
 */
package br.com.caldador.service;

import java.util.Date;

import kotlin.Unit;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class DateSyncConsumer<T, R> implements Function<T, R> {
    public static final DateSyncConsumer instance = new DateSyncConsumer();

    @Override
    public Object apply(Object it) {
        consumeDate((Date) it);
        return Unit.INSTANCE;
    }

    /**
     * Only rejects a null date; the time value itself is discarded.
     */
    public final void consumeDate(Date it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
