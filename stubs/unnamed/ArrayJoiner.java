// Stand-in for kotlin.collections.ArraysKt under the renamed name unnamed.ArrayJoiner (byte-array
// plus/copyOfRange as the grow scooter commands call them); hands on to the Kotlin stdlib.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayJoiner {
    private ArrayJoiner() {
    }

    /** ArraysKt.plus(byte[], byte): a new array with the element appended. */
    public static byte[] append(byte[] array, byte element) {
        return ArraysKt.plus(array, element);
    }

    /** ArraysKt.copyOfRange(byte[], from, to). */
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** ArraysKt.plus(byte[], byte[]): the first array followed by the second. */
    public static byte[] join(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** join(array, indices) = ArraysKt.slice. */
    public static java.util.List<Byte> join(byte[] array, kotlin.ranges.IntRange indices) {
        return kotlin.collections.ArraysKt.slice(array, indices);
    }
}
