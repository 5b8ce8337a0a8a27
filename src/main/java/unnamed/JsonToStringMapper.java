/*
 * Converts a parsed JSON element back into its JSON text through toString, so geo-JSON responses
 * travel on as plain strings.
 */
package unnamed;

import com.google.gson.JsonElement;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

final class JsonToStringMapper implements Function<JsonElement, String> {
   public static final JsonToStringMapper INSTANCE = new JsonToStringMapper();

   @Override
   public final String apply(JsonElement json) {
      Intrinsics.checkParameterIsNotNull(json, "it");
      return json.toString();
   }
}
