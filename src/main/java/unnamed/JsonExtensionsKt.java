package unnamed;

public final class JsonExtensionsKt {
    /**
     * Serializes a FeedItem through the shared instance from GsonInstanceHolder.
     */
    public static final String asJson(FeedItem asJson) {
        dcc.b((Object)asJson, "$this$asJson");
        String json = GsonInstanceHolder.getInstance().a((Object)asJson);
        dcc.a((Object)json, "GsonInstanceHolder.getInstance().toJson(this)");
        return json;
    }
}
