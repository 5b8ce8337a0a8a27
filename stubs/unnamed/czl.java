package unnamed;

import java.util.Set;

/**
 * Stand-in for kotlin.collections.SetsKt under its shrunk name czl: a() = emptySet, a(element) = setOf(element);
 * each hands on to Kotlin's own.
 */
public final class czl {

    private czl() {
    }

    public static <T> Set<T> a() {
        return kotlin.collections.SetsKt.emptySet();
    }

    public static <T> Set<T> a(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
