package unnamed;

/**
 * Any fetch error becomes an empty string, which later filters keep.
 */
final class EmptyStringFallback implements MapFunction<Throwable, SingleResult<String>> {
   public static final EmptyStringFallback INSTANCE = new EmptyStringFallback();

   @Override
   public final SingleResult<String> apply(Throwable error) {
      NullChecks.checkParameter(error, "it");
      return SingleResult.just("");
   }
}
