package unnamed;

import com.google.gson.JsonElement;

/**
 * Serializes the element back to compact JSON text.
 */
final class JsonToStringMapper implements MapFunction<JsonElement, String> {
   public static final JsonToStringMapper INSTANCE = new JsonToStringMapper();

   @Override
   public final String apply(JsonElement json) {
      NullChecks.checkParameter(json, "it");
      return json.toString();
   }
}
