package unnamed;

import io.reactivex.Single;

/**
 * Any fetch error becomes an empty string, which later filters keep.
 */
final class EmptyStringFallback implements MapFunction<Throwable, Single<String>> {
   public static final EmptyStringFallback INSTANCE = new EmptyStringFallback();

   @Override
   public final Single<String> apply(Throwable error) {
      NullChecks.checkParameter(error, "it");
      return Single.just("");
   }
}
