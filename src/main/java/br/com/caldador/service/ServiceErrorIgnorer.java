/*
 * Handler for onErrorReturn that discards any throwable and yields Unit, so a failed stream ends
 * with one Unit value instead of an error.
 */
package br.com.caldador.service;

import kotlin.Unit;
import io.reactivex.functions.Function;

final class ServiceErrorIgnorer<T, R> implements Function<Throwable, Unit> {
    public static final ServiceErrorIgnorer INSTANCE = new ServiceErrorIgnorer();

    public final void ignoreError(Throwable it) {
    }

    @Override
    public Unit apply(Throwable it) {
        ignoreError(it);
        return Unit.INSTANCE;
    }
}
