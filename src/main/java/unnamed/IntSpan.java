package unnamed;

/**
 * Half-open integer span from start up to endExclusive.
 */
public final class IntSpan implements dcq {
   private final int start;
   private final Integer endExclusive;

   public boolean contains(int value) {
      return dcq.a.a(this, Integer.valueOf(value));
   }

   /**
    * The argument must be a Number, or the cast throws ClassCastException.
    */
   public boolean a(Comparable value) {
      return this.contains(((Number)value).intValue());
   }

   @Override
   public Comparable b() {
      return this.getEndInclusive();
   }

   public Integer getStart() {
      return this.start;
   }

   /**
    * d reports the start and b the inclusive end.
    */
   @Override
   public Comparable d() {
      return this.getStart();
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
      return this.getStart().hashCode();
   }

   public IntSpan(int start, Integer endExclusive) {
      this.start = start;
      this.endExclusive = endExclusive;
   }
}
