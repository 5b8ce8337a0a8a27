/*
 * Static helpers shared by other code: empty array constants, capacity rounding from a byte
 * budget, null-tolerant equality, and binary search over the sorted prefix of an int or long
 * array.
 */
package unnamed;

class ArrayUtils {

  static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

  static final int[] EMPTY_INT_ARRAY = new int[0];
  static final long[] EMPTY_LONG_ARRAY = new long[0];

  /**
   * Returns the first value 2^i − 12, for i from 4 upward, that is at least need. For example, 20
   * gives 20 and 21 gives 52. If no such value fits, need comes back unchanged.
   */
  public static int idealByteArraySize(int need) {
    for (int i = 4; i < 32; i++) {
      if (need <= (1 << i) - 12) {
        return (1 << i) - 12;
      }
    }

    return need;
  }

  /**
   * Converts to bytes and back, so int capacities follow the same rounding in 4-byte units.
   */
  public static int idealIntArraySize(int need) {
    return idealByteArraySize(need * 4) / 4;
  }

  public static int idealLongArraySize(int need) {
    return idealByteArraySize(need * 8) / 8;
  }

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Only array[0..size) is searched, and it must be sorted ascending. A miss returns ~insertion
   * point. For example, {2,5} searched for 4 ends with lo=1 and returns -2.
   */
  static int binarySearchInt(int[] array, int size, int value) {
    int lo = 0;
    int hi = size - 1;

    while (lo <= hi) {
      int mid = (lo + hi) >>> 1;
      int midVal = array[mid];

      if (midVal < value) {
        lo = mid + 1;
      } else if (midVal > value) {
        hi = mid - 1;
      } else {
        return mid;  // value found
      }
    }

    return ~lo;  // value not present
  }

  static int binarySearchLong(long[] array, int size, long value) {
    int lo = 0;
    int hi = size - 1;

    while (lo <= hi) {
      int mid = (lo + hi) >>> 1;
      long midVal = array[mid];

      if (midVal < value) {
        lo = mid + 1;
      } else if (midVal > value) {
        hi = mid - 1;
      } else {
        return mid;  // value found
      }
    }

    return ~lo;  // value not present
  }
}
