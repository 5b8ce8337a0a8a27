// Stand-in for androidx.recyclerview.selection.ItemKeyProvider (recyclerview-selection, not served).
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /** RecyclerView.NO_POSITION, for a key that has no position. */
    public static final int NO_POSITION = -1;

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
