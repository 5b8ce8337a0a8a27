// Stand-in for androidx.recyclerview.selection.StorageStrategy (recyclerview-selection, not served): the key
// type of a selection.
package androidx.recyclerview.selection;

public abstract class StorageStrategy<K> {
    private final Class<K> type;

    StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public Class<K> getType() {
        return type;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>(Long.class) {
        };
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>(String.class) {
        };
    }
}
