package unnamed;

/**
 * Marker for the models that travel between screens as JSON extras (scanned codes, scan
 * responses, receipts, ...); JsonExtensionsKt serializes them.
 */
public interface FeedItem {
}
