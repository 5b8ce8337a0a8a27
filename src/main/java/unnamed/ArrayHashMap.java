/*
 * Adapts the array-backed map to java.util.Map. The entrySet, keySet and values views all come
 * from one lazily built MapCollections subclass. Its callbacks read the inherited count and array
 * fields and send every edit back through this map's own methods, so a change made through a view
 * shows up in the map and the reverse. Entry i occupies array slots 2*i and 2*i+1. putAll reserves
 * room once before inserting, and removeAllKeys hands its work to a static MapCollections helper.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * An {@link ArrayMap} that also implements {@link Map}, providing its collection views
 * through {@link MapCollections}.
 */
public class ArrayHashMap<KeyT, ValueT> extends ArrayBackedMap<KeyT, ValueT> implements Map<KeyT, ValueT>
{
    /**
     * Stays null until the first view method runs and is reused after that, so read it only
     * through getCollectionHelper.
     */
    MapCollections<KeyT, ValueT> collectionHelper;

    public ArrayHashMap()
    {
    }

    public ArrayHashMap(int capacity)
    {
        super(capacity);
    }

    public ArrayHashMap(ArrayBackedMap map)
    {
        super(map);
    }

    /**
     * Builds the helper on the first call and returns that same instance on later calls, so every
     * view shares one set of callbacks.
     */
    private MapCollections<KeyT, ValueT> getCollectionHelper()
    {
        if (collectionHelper == null)
            collectionHelper = new MapCollections<KeyT, ValueT>()
            {
                @Override
                protected int size2()
                {
                    return count;
                }

                @Override
                protected Object valueAt(int index, int offset)
                {
                    // The offset picks one of the two slots for an entry, at (index << 1) +
                    // offset. For index 3 and offset 1, that reads array[7].
                    return array[(index << 1) + offset];
                }

                @Override
                protected int indexOfKey(Object key)
                {
                    return ArrayHashMap.this.indexOfKey(key);
                }

                @Override
                protected int indexOfValue(Object value)
                {
                    return ArrayHashMap.this.indexOfValue(value);
                }

                @Override
                protected Map<KeyT, ValueT> toMap()
                {
                    return ArrayHashMap.this;
                }

                @Override
                protected void put(KeyT KeyCode, ValueT ValueT)
                {
                    ArrayHashMap.this.put(KeyCode, ValueT);
                }

                @Override
                protected ValueT setValueAt(int index, ValueT ValueT)
                {
                    return ArrayHashMap.this.setValueAt(index, ValueT);
                }

                @Override
                protected void removeAt(int index)
                {
                    ArrayHashMap.this.removeAt(index);
                }

                @Override
                protected void clear2()
                {
                    ArrayHashMap.this.clear();
                }
            };
        return collectionHelper;
    }

    @Override
    public void putAll(Map<? extends KeyT, ? extends ValueT> map)
    {
        // Reserves space for count plus the incoming size before the loop, so the array doesn't
        // grow once per insert. Duplicate keys still go through put, so the final count can end up
        // below this reserve.
        ensureCapacity(count + map.size());
        for (Entry<? extends KeyT, ? extends ValueT> KeyCode : map.entrySet())
            put(KeyCode.getKey(), KeyCode.getValue());
    }

    public boolean removeAllKeys(Collection<?> collection)
    {
        // Removes each key of collection that is present and returns the boolean the static helper
        // reports.
        return MapCollections.removeAllKeys(this, collection);
    }

    @Override
    public Set<Entry<KeyT, ValueT>> entrySet()
    {
        return getCollectionHelper().entrySet();
    }

    @Override
    public Set<KeyT> keySet()
    {
        return getCollectionHelper().keySet();
    }

    @Override
    public Collection<ValueT> values()
    {
        return getCollectionHelper().values();
    }
}
