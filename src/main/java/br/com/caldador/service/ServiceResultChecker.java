/*
 * Combiner for combineLatest that ignores the latest values of all sources and returns Unit, so no
 * combined emission carries data.
 */
package br.com.caldador.service;

import kotlin.Unit;
import io.reactivex.functions.Function;

final class ServiceResultChecker<T, R> implements Function<Object[], Unit> {
    public static final ServiceResultChecker INSTANCE = new ServiceResultChecker();

    public final void checkResults(Object[] it) {
    }

    @Override
    public Unit apply(Object[] it) {
        checkResults(it);
        return Unit.INSTANCE;
    }
}
