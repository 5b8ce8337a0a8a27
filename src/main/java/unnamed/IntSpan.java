/*
 * Represents a span of ints from a start up to an optional exclusive end, exposed as a Kotlin
 * ClosedRange whose inclusive end is one less than the stored end. Membership and emptiness come
 * from ClosedRange's default logic over getStart and getEndInclusive.
 */
package unnamed;

import kotlin.ranges.ClosedRange;

public final class IntSpan implements ClosedRange {
   private final int start;
   private final Integer endExclusive;

   public boolean contains(int value) {
      // Checks start <= value <= getEndInclusive(). For IntSpan(3, 7) that accepts 3 through 6,
      // and IntSpan(3, null) accepts only 3.
      return ClosedRange.DefaultImpls.contains(this, Integer.valueOf(value));
   }

   @Override
   public boolean contains(Comparable value) {
      // Any argument that is not a Number throws ClassCastException.
      return this.contains(((Number)value).intValue());
   }

   @Override
   public boolean isEmpty() {
      // True when the start is greater than the inclusive end, as for IntSpan(5, 5), whose
      // inclusive end is 4.
      return ClosedRange.DefaultImpls.isEmpty(this);
   }

   public Integer getStart() {
      return this.start;
   }

   // Without an exclusive end the span covers only its start
   public Integer getEndInclusive() {
      Integer end = this.endExclusive;
      return end != null ? end - 1 : this.getStart();
   }

   // Spans are compared by their start only
   public boolean equals(Object other) {
      IntSpan span;
      if (other instanceof IntSpan) {
         span = (IntSpan)other;
      } else {
         span = null;
      }

      if (span != null) {
         return this.getStart().equals(span.getStart());
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Uses only the start, which keeps it consistent with equals.
      return this.getStart().hashCode();
   }

   public IntSpan(int start, Integer endExclusive) {
      this.start = start;
      this.endExclusive = endExclusive;
   }
}
