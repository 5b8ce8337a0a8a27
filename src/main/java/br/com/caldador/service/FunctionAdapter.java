/*
 * Adapts a Kotlin one-argument function to RxJava's Function, casting its result to R without a
 * check.
 */
package br.com.caldador.service;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionAdapter<T, R> implements Function<T, R> {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @SuppressWarnings("unchecked") @Override public final R apply(T t) {
        return (R) function.invoke(t);
    }
}
