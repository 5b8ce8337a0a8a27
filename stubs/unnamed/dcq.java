package unnamed;

import kotlin.ranges.ClosedRange;

/**
 * Stand-in for kotlin.ranges.ClosedRange under its shrunk name dcq, with its shrunk members: d() = getStart,
 * b() = getEndInclusive, a(value) = contains(value); dcq.a.a(range, value) = ClosedRange.DefaultImpls.contains.
 * Each hands on to Kotlin's own.
 */
public interface dcq<T extends Comparable<? super T>> extends ClosedRange<T> {

    T d();

    T b();

    boolean a(T value);

    @Override
    default T getStart() {
        return d();
    }

    @Override
    default T getEndInclusive() {
        return b();
    }

    @Override
    default boolean contains(T value) {
        return a(value);
    }

    @Override
    default boolean isEmpty() {
        return ClosedRange.DefaultImpls.isEmpty(this);
    }

    /** Stand-in for ClosedRange.DefaultImpls under its shrunk name a. */
    final class a {

        private a() {
        }

        public static <T extends Comparable<? super T>> boolean a(ClosedRange<T> range, T value) {
            return ClosedRange.DefaultImpls.contains(range, value);
        }
    }
}
