package unnamed

/**
 * Kotlin forms of JsonExtensionsKt.asJson: as an extension and as a plain function.
 */
fun FeedItem.toJson(): String = JsonExtensionsKt.asJson(this)

@JvmName("toJsonOf")
fun toJson(item: FeedItem): String = JsonExtensionsKt.asJson(item)
