package unnamed;

import io.reactivex.functions.BiFunction;

/**
 * Stand-in for io.reactivex.functions.BiFunction under its shrunk name cqo: a(first, second) = apply(first,
 * second).
 */
public interface cqo<T1, T2, R> extends BiFunction<T1, T2, R> {

    R a(T1 first, T2 second) throws Exception;

    @Override
    default R apply(T1 first, T2 second) throws Exception {
        return a(first, second);
    }
}
