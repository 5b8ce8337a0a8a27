// Stand-in for kotlin.comparisons.ComparisonsKt under its shrunk name czp (a = compareValues); hands on to the
// Kotlin stdlib.
package unnamed;

public final class czp {

    private czp() {
    }

    /** a(first, second) = compareValues: nulls first, then natural order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int a(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
