package unnamed;

/**
 * Stand-in for io.reactivex.functions.Function under the name MapFunction: an io.reactivex.functions.Function by
 * another name (apply), so the operators that take a Function take it.
 */
public interface MapFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
