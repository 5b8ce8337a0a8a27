/*
 * Left fold: starting from the seed, each element is combined into the accumulator in the
 * collection's iteration order, and an empty collection returns the seed unchanged. For example,
 * seed 0 with addition over 1, 2, 3 gives 6.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionReduceKt {
  public static final <A, T> A reduce(Collection<? extends T> receiver, A seed,
      Function2<? super A, ? super T, ? extends A> reducer) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$reduce");
    Intrinsics.checkParameterIsNotNull(reducer, "reducer");
    A accumulator = seed;

    for(T element : receiver) {
      accumulator = reducer.invoke(accumulator, element);
    }

    return accumulator;
  }
}
