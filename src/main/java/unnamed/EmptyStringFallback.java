/*
 * Turns any error into a single empty string, so one failed geo-JSON download still lets the zip
 * in MapRepository emit a result.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

final class EmptyStringFallback implements Function<Throwable, Single<String>> {
   public static final EmptyStringFallback INSTANCE = new EmptyStringFallback();

   @Override
   public final Single<String> apply(Throwable error) {
      Intrinsics.checkParameterIsNotNull(error, "it");
      return Single.just("");
   }
}
