package unnamed;

import java.util.ArrayList;

/** Stand-in for kotlin.collections.CollectionsKt under its shrunk name cyq (c = arrayListOf). */
public final class cyq {

    private cyq() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> c(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** a(array) = listOf(elements). */
    public static <T> java.util.List<T> a(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** a(iterable, comparator) = sortedWith. */
    public static <T> java.util.List<T> a(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** first(list). */
    public static <T> T e(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
