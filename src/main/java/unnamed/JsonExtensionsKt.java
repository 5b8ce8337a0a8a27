/*
 * Turns a FeedItem into a JSON string using the shared Gson instance. asJson does the work, and
 * toJson and toJson3 hand straight off to it.
 */
package unnamed;

import br.com.caldador.application.utils.GsonInstanceHolder;
import kotlin.jvm.internal.Intrinsics;

public final class JsonExtensionsKt {
    public static final String asJson(FeedItem asJson) {
        // A null item is rejected here, before Gson is reached.
        Intrinsics.checkParameterIsNotNull(asJson, "$this$asJson");
        String json = GsonInstanceHolder.getInstance().toJson(asJson);
        Intrinsics.checkExpressionValueIsNotNull(json, "GsonInstanceHolder.getInstance().toJson(this)");
        return json;
    }

    // The names the Java callers use for the same serialization.
    public static final String toJson(FeedItem item) {
        return asJson(item);
    }

    public static final String toJson3(FeedItem item) {
        return asJson(item);
    }
}
