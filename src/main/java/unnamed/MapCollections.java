/*
 * Supplies the Set and Collection views of a map whose entries are addressed by position, with
 * column 0 holding the key and column 1 the value. A subclass implements the abstract index
 * primitives, and every view, iterator and array helper reads and writes through them. The views
 * therefore show the subclass's current storage rather than copies of it. Each of the three views
 * is built on first request and then cached in the fields below. Removals go through removeAt, and
 * the loops step back afterwards because they treat the following entry as now occupying the freed
 * index.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

abstract class MapCollections<K, V> {
    /**
     * These cached views stay null until entrySet(), keySet() or values() first builds them.
     */
    MapCollections<K, V>.EntrySet entrySet;
    MapCollections<K, V>.KeySet keySet;
    MapCollections<K, V>.ValuesCollection values;

    /**
     * Iterates over one column (0 = keys, 1 = values) of the backing storage.
     */
    final class ColumnIterator<T> implements Iterator<T> {
        /**
         * next sets this and remove clears it, so remove works at most once per call to next.
         */
        boolean canRemove = false;
        final int column;
        int index;
        int size;

        ColumnIterator(int i) {
            this.column = i;
            // The count is taken once here, and remove lowers it with each deletion made through
            // this iterator.
            this.size = MapCollections.this.size2();
        }

        @Override
        public boolean hasNext() {
            return this.index < this.size;
        }

        @Override
        public T next() {
            if (hasNext()) {
                // index points at the next element to return, and it moves past that element after
                // the read.
                T t = (T) MapCollections.this.valueAt(this.index, this.column);
                this.index++;
                this.canRemove = true;
                return t;
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            if (this.canRemove) {
                // Stepping back makes index point at the removed slot, where the following entry
                // is read next. With a size of 3, removing after the first next leaves index 0 and
                // size 2.
                this.index--;
                this.size--;
                this.canRemove = false;
                MapCollections.this.removeAt(this.index);
                return;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * These are the primitives a subclass must provide; valueAt takes an index and a column, 0 for
     * the key and 1 for the value.
     */
    protected abstract void clear2();

    protected abstract int indexOfKey(Object obj);

    protected abstract int indexOfValue(Object obj);

    protected abstract void put(K k, V v);

    protected abstract void removeAt(int i);

    protected abstract V setValueAt(int i, V v);

    protected abstract int size2();

    protected abstract Object valueAt(int i, int i2);

    protected abstract Map<K, V> toMap();

    /**
     * This iterator is also the Map.Entry it yields: next returns this same object moved to the
     * following index. An entry read from it therefore shows whichever position the iterator holds
     * now, and it cannot be kept once the iterator advances.
     */
    final class EntryIterator implements Iterator, Map.Entry<K, V> {

        /**
         * This stays false until the first next and turns false again after remove; every entry
         * method throws IllegalStateException while it is false.
         */
        boolean valid = false;
        /**
         * end is the last valid index at construction, and index starts one before the first
         * entry. With 3 entries end is 2, and hasNext turns false once index reaches 2.
         */
        int end = size2() - 1;
        int index = -1;


        EntryIterator() {
        }

        @Override
        public boolean equals(Object obj) {
            if (!this.valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else if (!(obj instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry entry = (Map.Entry) obj;
                // The key and the value at the current index are each compared with
                // ArrayUtils.equal.
                if (ArrayUtils.equal(entry.getKey(), MapCollections.this.valueAt(this.index, 0)) && ArrayUtils.equal(entry.getValue(), MapCollections.this.valueAt(this.index, 1))) {
                    return true;
                }
                return false;
            }
        }

        @Override
        public K getKey() {
            if (this.valid) {
                return (K) MapCollections.this.valueAt(this.index, 0);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public V getValue() {
            if (this.valid) {
                return (V) MapCollections.this.valueAt(this.index, 1);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public boolean hasNext() {
            return this.index < this.end;
        }

        @Override
        public int hashCode() {
            if (!this.valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            Object valueAt = MapCollections.this.valueAt(this.index, 0);
            Object valueAt2 = MapCollections.this.valueAt(this.index, 1);
            // Follows the Map.Entry hash rule of key hash XOR value hash, with null as 0; a key
            // hash of 5 and a value hash of 3 give 6.
            int hashCode = valueAt == null ? 0 : valueAt.hashCode();
            if (valueAt2 != null) {
                return hashCode ^ valueAt2.hashCode();
            }
            return hashCode;
        }

        public Map.Entry<K, V> advance() {
            if (hasNext()) {
                // The index moves first and then the entry becomes readable; the entry returned is
                // this iterator itself.
                this.index++;
                this.valid = true;
                return this;
            }
            throw new NoSuchElementException();
        }

        @Override
        public V setValue(V v) {
            if (this.valid) {
                return MapCollections.this.setValueAt(this.index, v);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }

        @Override
        public Object next() {
            return advance();
        }

        @Override
        public void remove() {
            if (this.valid) {
                // After the removal, index and end both drop by one. The next advance then lands
                // on the entry now at the removed position, and the last index still matches the
                // smaller size.
                MapCollections.this.removeAt(this.index);
                this.index--;
                this.end--;
                this.valid = false;
                return;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Entry view in which adding works only through addAll and removal only through the iterator;
     * the other mutators and toArray throw UnsupportedOperationException.
     */
    final class EntrySet implements Set {


        EntrySet() {
        }

        @Override
        public boolean add(Object entry) {
            return addEntry((Map.Entry) entry);
        }

        @Override
        public boolean addAll(Collection collection) {
            // Returns true only when the entry count changed, so putting new values for keys that
            // are already present reports false.
            int size2 = MapCollections.this.size2();
            for (Map.Entry<K, V> entry : (Collection<Map.Entry<K, V>>) collection) {
                MapCollections.this.put(entry.getKey(), entry.getValue());
            }
            return size2 != MapCollections.this.size2();
        }

        @Override
        public void clear() {
            MapCollections.this.clear2();
        }

        @Override
        public boolean contains(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            // An entry matches only if its key is present and the value stored at that index
            // compares equal by ArrayUtils.equal.
            int indexOfKey = MapCollections.this.indexOfKey(entry.getKey());
            if (indexOfKey < 0) {
                return false;
            }
            if (ArrayUtils.equal(MapCollections.this.valueAt(indexOfKey, 1), entry.getValue())) {
                return true;
            }
            return false;
        }

        @Override
        public boolean containsAll(Collection collection) {
            for (Object contains : collection) {
                if (!contains(contains)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object obj) {
            return MapCollections.setEquals(this, obj);
        }

        @Override
        public int hashCode() {
            int i = 0;
            // Sums key hash XOR value hash over all entries, which is the total expected of a set
            // of Map.Entry objects; the entries give the same sum in any order.
            for (int size2 = MapCollections.this.size2() - 1; size2 >= 0; size2--) {
                Object valueAt = MapCollections.this.valueAt(size2, 0);
                Object valueAt2 = MapCollections.this.valueAt(size2, 1);
                i += (valueAt2 == null ? 0 : valueAt2.hashCode()) ^ (valueAt == null ? 0 : valueAt.hashCode());
            }
            return i;
        }

        @Override
        public boolean isEmpty() {
            return MapCollections.this.size2() == 0;
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public boolean remove(Object obj) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean removeAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean retainAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size() {
            return MapCollections.this.size2();
        }

        @Override
        public Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object[] toArray(Object[] tArr) {
            throw new UnsupportedOperationException();
        }

        public boolean addEntry(Map.Entry<K, V> entry) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Key view that refuses additions; its bulk checks and bulk removals work on the map that
     * toMap returns.
     */
    final class KeySet implements Set<K> {


        KeySet() {
        }

        @Override
        public boolean add(K k) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            MapCollections.this.clear2();
        }

        @Override
        public boolean contains(Object obj) {
            // A negative result from indexOfKey means the key is absent.
            return MapCollections.this.indexOfKey(obj) >= 0;
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return MapCollections.containsAllKeys(MapCollections.this.toMap(), collection);
        }

        @Override
        public boolean equals(Object obj) {
            return MapCollections.setEquals(this, obj);
        }

        @Override
        public int hashCode() {
            int i = 0;
            // Sums the key hashes with null as 0, which is the hash rule for a Set.
            for (int size2 = MapCollections.this.size2() - 1; size2 >= 0; size2--) {
                Object valueAt = MapCollections.this.valueAt(size2, 0);
                i += valueAt == null ? 0 : valueAt.hashCode();
            }
            return i;
        }

        @Override
        public boolean isEmpty() {
            return MapCollections.this.size2() == 0;
        }

        @Override
        public Iterator<K> iterator() {
            return new ColumnIterator<>(0);
        }

        @Override
        public boolean remove(Object obj) {
            int indexOfKey = MapCollections.this.indexOfKey(obj);
            if (indexOfKey < 0) {
                return false;
            }
            // Removing a key drops its whole entry, value included.
            MapCollections.this.removeAt(indexOfKey);
            return true;
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            // Delegates to the static helper using the map from toMap; the result reports whether
            // the size of that map changed.
            return MapCollections.removeAllKeys(MapCollections.this.toMap(), collection);
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            return MapCollections.retainAllKeys(MapCollections.this.toMap(), collection);
        }

        @Override
        public int size() {
            return MapCollections.this.size2();
        }

        @Override
        public Object[] toArray() {
            return MapCollections.this.toArray2(0);
        }

        public <T> T[] toArray(T[] tArr) {
            return MapCollections.this.toArray3(tArr, 0);
        }
    }

    /**
     * Values view that defines no equals or hashCode, so two such views compare by identity.
     * Values may repeat, so contains and remove act on whichever index indexOfValue returns.
     */
    final class ValuesCollection implements Collection<V> {


    ValuesCollection() {
        }

        @Override
        public boolean add(V v) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            MapCollections.this.clear2();
        }

        @Override
        public boolean contains(Object obj) {
            return MapCollections.this.indexOfValue(obj) >= 0;
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            for (Object contains : collection) {
                if (!contains(contains)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEmpty() {
            return MapCollections.this.size2() == 0;
        }

        @Override
        public Iterator<V> iterator() {
            return new ColumnIterator<>(1);
        }

        @Override
        public boolean remove(Object obj) {
            int indexOfValue = MapCollections.this.indexOfValue(obj);
            if (indexOfValue < 0) {
                return false;
            }
            // Removes the entry that holds this value, key included.
            MapCollections.this.removeAt(indexOfValue);
            return true;
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            int size2 = MapCollections.this.size2();
            boolean z = false;
            int i = 0;
            // After a removal, i and size2 both step back so that slot i is checked again, since
            // the loop expects the following entry to be there. With values [a, b, c] and
            // collection {a, b}, index 0 is removed twice and c is kept.
            while (i < size2) {
                if (collection.contains(MapCollections.this.valueAt(i, 1))) {
                    MapCollections.this.removeAt(i);
                    i--;
                    size2--;
                    z = true;
                }
                i++;
            }
            return z;
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            int size2 = MapCollections.this.size2();
            boolean z = false;
            int i = 0;
            while (i < size2) {
                // Uses the same stepping as removeAll, with the test inverted so that only values
                // the collection contains are kept.
                if (!collection.contains(MapCollections.this.valueAt(i, 1))) {
                    MapCollections.this.removeAt(i);
                    i--;
                    size2--;
                    z = true;
                }
                i++;
            }
            return z;
        }

        @Override
        public int size() {
            return MapCollections.this.size2();
        }

        @Override
        public Object[] toArray() {
            return MapCollections.this.toArray2(1);
        }

        public <T> T[] toArray(T[] tArr) {
            return MapCollections.this.toArray3(tArr, 1);
        }
    }

    /**
     * Static helper that works on any Map; it returns false as soon as one key is missing, and
     * true for an empty collection.
     */
    public static <K, V> boolean containsAllKeys(Map<K, V> map, Collection<?> collection) {
        for (Object containsKey : collection) {
            if (!map.containsKey(containsKey)) {
                return false;
            }
        }
        return true;
    }

    public static <K, V> boolean removeAllKeys(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        for (Object remove : collection) {
            map.remove(remove);
        }
        // Returns true when at least one key was removed, judged by the change in size.
        return size != map.size();
    }

    public static <K, V> boolean retainAllKeys(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        // Removal goes through the key set's iterator, so the scan keeps its place while entries
        // disappear.
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return size != map.size();
    }

    /**
     * Copies one column, 0 for keys or 1 for values, into a new Object array sized to the current
     * count.
     */
    public Object[] toArray2(int i) {
        int size2 = size2();
        Object[] objArr = new Object[size2];
        for (int i2 = 0; i2 < size2; i2++) {
            objArr[i2] = valueAt(i2, i);
        }
        return objArr;
    }

    public <T> T[] toArray3(T[] tArr, int i) {
        int size2 = size2();
        // An array that is too small is replaced by a new one of the same component type. A larger
        // array gets null just after the last element, so with length 5 and 3 entries, slot 3
        // becomes null.
        if (tArr.length < size2) {
            tArr = (T[]) Array.newInstance(tArr.getClass().getComponentType(), size2);
        }
        for (int i2 = 0; i2 < size2; i2++) {
            tArr[i2] = (T) valueAt(i2, i);
        }
        if (tArr.length > size2) {
            tArr[size2] = null;
        }
        return tArr;
    }

    public static <T> boolean setEquals(Set<T> set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set2 = (Set) obj;
            try {
                // Equal sets have equal sizes and one contains all of the other. A
                // NullPointerException or ClassCastException thrown by containsAll counts as not
                // equal.
                if (set.size() != set2.size() || !set.containsAll(set2)) {
                    return false;
                }
                return true;
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // Each view is built once and the same object is returned on later calls, just as in
        // keySet and values.
        if (this.entrySet == null) {
            this.entrySet = new EntrySet();
        }
        return this.entrySet;
    }

    public Set<K> keySet() {
        if (this.keySet == null) {
            this.keySet = new KeySet();
        }
        return this.keySet;
    }

    public Collection<V> values() {
        if (this.values == null) {
            this.values = new ValuesCollection();
        }
        return this.values;
    }
}
