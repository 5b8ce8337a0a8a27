package unnamed;

import kotlin.ranges.IntRange;

/** Stand-in for kotlin.ranges.RangesKt under the name RangeUtils: of(from, to) = until (to excluded). */
public final class RangeUtils {

    private RangeUtils() {
    }

    public static IntRange of(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
