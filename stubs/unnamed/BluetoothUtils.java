package unnamed;

import java.util.List;

/**
 * Stand-in for kotlin.collections.CollectionsKt under the name BluetoothUtils: the members the code calls,
 * each handing on to Kotlin's own.
 */
public final class BluetoothUtils {

    private BluetoothUtils() {
    }

    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> combine(java.util.Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    @SafeVarargs
    public static <T> java.util.ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** a(array) = listOf(elements). */
    public static <T> List<T> a(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** c(iterable, n) = take(n). */
    public static <T> List<T> c(Iterable<? extends T> iterable, int count) {
        return kotlin.collections.CollectionsKt.take(iterable, count);
    }

    /** c(collection) = toMutableList(). */
    public static <T> List<T> c(java.util.Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    /** toList(iterable). */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** collectionSizeOrDefault(iterable, default): the size of a collection, else the default. */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    /** toByteArray = CollectionsKt.toByteArray. */
    public static byte[] toByteArray(java.util.Collection<Byte> collection) {
        return kotlin.collections.CollectionsKt.toByteArray(collection);
    }

    /** sum = CollectionsKt.sumOfInt. */
    public static int sum(Iterable<Integer> values) {
        return kotlin.collections.CollectionsKt.sumOfInt(values);
    }

    /** throwIndexOverflow = CollectionsKt.throwIndexOverflow (forEachIndexed's guard). */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
