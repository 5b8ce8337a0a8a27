/*
 * An array map keeps entries in two parallel arrays: a sorted array of key hash codes and an
 * object array that holds each key and its value side by side. Lookups binary-search the hashes
 * and then check keys with equals. Inserts and removals shift both arrays together so the order is
 * kept. Small arrays with capacity 4 or 8 are recycled through two class-wide free lists, and
 * these are guarded by a lock on the class. Many mutators compare the entry count before and after
 * a step and throw ConcurrentModificationException if it changed.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public class ArrayBackedMap<K, V> {
    /**
     * Key hash codes in ascending order, one per entry; slot i matches the pair at array[2i] and
     * array[2i+1]. A null key is stored with hash 0.
     */
    int[] hashes;
    /**
     * Interleaved storage: the key of entry i is at index 2i and its value at 2i+1, so the length
     * is twice the capacity.
     */
    Object[] array;
    int count;
    /**
     * Free list of recycled capacity-4 arrays. Each cached Object[] links to the next through slot
     * 0 and keeps its matching int[] hashes in slot 1.
     */
    static Object[] baseCache;
    /**
     * Number of arrays in baseCache; freeArrays stops adding at 10.
     */
    static int baseCacheSize;
    /**
     * Same free list as baseCache, but for capacity 8 (hashes length 8, object array length 16).
     */
    static Object[] twiceBaseCache;
    static int twiceBaseCacheSize;

    /**
     * An index out of bounds here means the arrays were swapped or shrunk during the search, so it
     * is reported as a concurrent modification.
     */
    private static int binarySearchHashes(int[] hashes, int N, int hash) {
        try {
            return ArrayUtils.binarySearchInt(hashes, N, hash);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Returns the entry index of key, or a negative value. put turns that value back into an
     * insertion slot with ~.
     */
    int indexOf(Object key, int hash) {
        int N = this.count;
        if (N == 0) {
            return -1;
        } else {
            int index = binarySearchHashes(this.hashes, N, hash);
            if (index < 0) {
                // The binary search found no entry with this hash, so its negative result is
                // passed straight to the caller.
                return index;
            } else if (key.equals(this.array[index << 1])) {
                return index;
            } else {
                // Keys with different identities can share a hash, so the whole run of equal
                // hashes around the hit is scanned, first forward and then backward.
                int end;
                for(end = index + 1; end < N && this.hashes[end] == hash; ++end) {
                    if (key.equals(this.array[end << 1])) {
                        return end;
                    }
                }

                for(int i = index - 1; i >= 0 && this.hashes[i] == hash; --i) {
                    if (key.equals(this.array[i << 1])) {
                        return i;
                    }
                }

                // Not found among equal hashes, so this points to the slot just after the run.
                // Example: with hashes [3,5,5,9] and a new key of hash 5, end stops at 3 and -4 is
                // returned; put then inserts at 3 and the hashes stay sorted.
                return ~end;
            }
        }
    }

    /**
     * Same search as indexOf, but for the null key, which is stored with hash 0 and matched by
     * identity instead of equals.
     */
    int indexOfNull() {
        int N = this.count;
        if (N == 0) {
            return -1;
        } else {
            int index = binarySearchHashes(this.hashes, N, 0);
            if (index < 0) {
                return index;
            } else if (this.array[index << 1] == null) {
                return index;
            } else {
                int end;
                for(end = index + 1; end < N && this.hashes[end] == 0; ++end) {
                    if (this.array[end << 1] == null) {
                        return end;
                    }
                }

                for(int i = index - 1; i >= 0 && this.hashes[i] == 0; --i) {
                    if (this.array[i << 1] == null) {
                        return i;
                    }
                }

                return ~end;
            }
        }
    }

    /**
     * Gives this map hash and object arrays for size entries. A cached capacity 8 or 4 pair is
     * reused when one is available, and new arrays are allocated otherwise.
     */
    private void allocArrays(int size) {
        synchronized(ArrayBackedMap.class) {
            Object[] array;
            if (size == 8) {
                if (twiceBaseCache != null) {
                    array = twiceBaseCache;
                    this.array = array;
                    // Unlinks the head of the free list. Its slot 0 is the next cached array and
                    // its slot 1 is the paired hashes array. Both slots are cleared before the
                    // array is used.
                    twiceBaseCache = (Object[])array[0];
                    this.hashes = (int[])((int[])array[1]);
                    array[1] = null;
                    array[0] = null;
                    --twiceBaseCacheSize;
                    return;
                }
            } else if (size == 4 && baseCache != null) {
                array = baseCache;
                this.array = array;
                baseCache = (Object[])array[0];
                this.hashes = (int[])((int[])array[1]);
                array[1] = null;
                array[0] = null;
                --baseCacheSize;
                return;
            }

            this.hashes = new int[size];
            this.array = new Object[size << 1];
        }
    }

    /**
     * Puts a capacity-4 or capacity-8 pair back on its free list while that list holds fewer than
     * 10 entries. Other sizes, and pairs that arrive when the list is full, are not kept.
     */
    private static void freeArrays(int[] hashes, Object[] array, int size) {
        synchronized(ArrayBackedMap.class) {
            if (hashes.length == 8) {
                if (twiceBaseCacheSize < 10) {
                    array[0] = twiceBaseCache;
                    array[1] = hashes;

                    // Clears the slots above 1 that held entries, so cached arrays don't keep keys
                    // or values reachable; slots 0 and 1 hold the list link.
                    for(int i = (size << 1) - 1; i >= 2; --i) {
                        array[i] = null;
                    }

                    twiceBaseCache = array;
                    ++twiceBaseCacheSize;
                }
            } else if (hashes.length == 4 && baseCacheSize < 10) {
                array[0] = baseCache;
                array[1] = hashes;

                for(int i = (size << 1) - 1; i >= 2; --i) {
                    array[i] = null;
                }

                baseCache = array;
                ++baseCacheSize;
            }

        }
    }

    public ArrayBackedMap() {
        this.hashes = ArrayUtils.EMPTY_INT_ARRAY;
        this.array = ArrayUtils.EMPTY_OBJECT_ARRAY;
        this.count = 0;
    }

    /**
     * A capacity of 0 shares the empty arrays; any other value goes through allocArrays, which may
     * reuse a cached pair.
     */
    public ArrayBackedMap(int capacity) {
        if (capacity == 0) {
            this.hashes = ArrayUtils.EMPTY_INT_ARRAY;
            this.array = ArrayUtils.EMPTY_OBJECT_ARRAY;
        } else {
            this.allocArrays(capacity);
        }

        this.count = 0;
    }

    /**
     * Copies entries from map when it is not null; null gives an empty map.
     */
    public ArrayBackedMap(ArrayBackedMap<K, V> map) {
        this();
        if (map != null) {
            this.putAll(map);
        }

    }

    /**
     * Swaps in the empty arrays before recycling the old ones, so the freed arrays are no longer
     * reachable through this map.
     */
    public void clear() {
        if (this.count > 0) {
            int[] ohashes = this.hashes;
            Object[] oarray = this.array;
            int osize = this.count;
            this.hashes = ArrayUtils.EMPTY_INT_ARRAY;
            this.array = ArrayUtils.EMPTY_OBJECT_ARRAY;
            this.count = 0;
            freeArrays(ohashes, oarray, osize);
        }

        if (this.count > 0) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Grows only when the current capacity is below minimumCapacity. The first count entries are
     * copied into the new arrays, and the old pair is offered to the cache.
     */
    public void ensureCapacity(int minimumCapacity) {
        int osize = this.count;
        int[] ohashes = this.hashes;
        if (ohashes.length < minimumCapacity) {
            Object[] oarray = this.array;
            this.allocArrays(minimumCapacity);
            if (this.count > 0) {
                System.arraycopy(ohashes, 0, this.hashes, 0, osize);
                System.arraycopy(oarray, 0, this.array, 0, osize << 1);
            }

            freeArrays(ohashes, oarray, osize);
        }

        if (this.count != osize) {
            throw new ConcurrentModificationException();
        }
    }

    public boolean containsKey(Object key) {
        return this.indexOfKey(key) >= 0;
    }

    public int indexOfKey(Object key) {
        return key == null ? this.indexOfNull() : this.indexOf(key, key.hashCode());
    }

    /**
     * Linear scan over the odd slots, comparing values with equals, or by identity for null.
     * Dividing the slot by two gives the entry index, so slot 5 is entry 2.
     */
    int indexOfValue(Object value) {
        int N = this.count * 2;
        Object[] array = this.array;
        int i;
        if (value == null) {
            for(i = 1; i < N; i += 2) {
                if (array[i] == null) {
                    return i >> 1;
                }
            }
        } else {
            for(i = 1; i < N; i += 2) {
                if (value.equals(array[i])) {
                    return i >> 1;
                }
            }
        }

        return -1;
    }

    public boolean containsValue(Object value) {
        return this.indexOfValue(value) >= 0;
    }

    public V get(Object key) {
        return this.getOrDefault(key, null);
    }

    /**
     * defaultValue is returned only when the key is absent; a key mapped to null returns null.
     */
    public V getOrDefault(Object key, V defaultValue) {
        int index = this.indexOfKey(key);
        return index >= 0 ? (V) this.array[(index << 1) + 1] : defaultValue;
    }

    /**
     * index must be in [0, size()); it is not checked against count.
     */
    public K keyAt(int index) {
        return (K) this.array[index << 1];
    }

    public V valueAt(int index) {
        return (V) this.array[(index << 1) + 1];
    }

    /**
     * Overwrites the value of entry index in place and returns the previous value; keys and hashes
     * stay the same.
     */
    public V setValueAt(int index, V value) {
        index = (index << 1) + 1;
        Object[] array = this.array;
        Object old = array[index];
        array[index] = value;
        return (V) old;
    }

    public boolean isEmpty() {
        return this.count <= 0;
    }

    /**
     * Replaces the value when the key exists. Otherwise it inserts at the slot from ~index,
     * growing the arrays first if they are full.
     */
    public V put(K key, V value) {
        int osize = this.count;
        int index;
        int hash;
        if (key == null) {
            index = this.indexOfNull();
            hash = 0;
        } else {
            hash = key.hashCode();
            index = this.indexOf(key, hash);
        }

        if (index >= 0) {
            index = (index << 1) + 1;
            Object[] array = this.array;
            Object old = array[index];
            array[index] = value;
            return (V) old;
        } else {
            index = ~index;
            int[] ohashes;
            int n;
            Object[] oarray;
            // Growth policy: fewer than 4 entries grows to 4, 4 to 7 grows to 8, and 8 or more
            // grows by half. For example, 8 full entries grow to 12.
            if (osize >= this.hashes.length) {
                if (osize >= 8) {
                    n = osize + (osize >> 1);
                } else if (osize >= 4) {
                    n = 8;
                } else {
                    n = 4;
                }

                ohashes = this.hashes;
                oarray = this.array;
                this.allocArrays(n);
                if (osize != this.count) {
                    throw new ConcurrentModificationException();
                }

                if (this.hashes.length > 0) {
                    System.arraycopy(ohashes, 0, this.hashes, 0, ohashes.length);
                    System.arraycopy(oarray, 0, this.array, 0, oarray.length);
                }

                freeArrays(ohashes, oarray, osize);
            }

            // Moves the hashes and key/value pairs from index onward one slot right to open the
            // insertion slot.
            if (index < osize) {
                ohashes = this.hashes;
                System.arraycopy(ohashes, index, ohashes, index + 1, osize - index);
                oarray = this.array;
                System.arraycopy(oarray, index << 1, oarray, index + 1 << 1, this.count - index << 1);
            }

            if (osize == this.count && index < this.hashes.length) {
                this.hashes[index] = hash;
                Object[] arr = this.array;
                arr[index << 1] = key;
                arr[(index << 1) + 1] = value;
                this.count++;
                return null;
            } else {
                throw new ConcurrentModificationException();
            }
        }
    }

    /**
     * When this map is empty, the source arrays are copied in bulk; they are already sorted by
     * hash. Otherwise each entry goes through put, so hash order is kept and duplicate keys
     * overwrite.
     */
    public void putAll(ArrayBackedMap<? extends K, ? extends V> array) {
        int N = array.count;
        this.ensureCapacity(this.count + N);
        int i;
        if (this.count == 0) {
            if (N > 0) {
                System.arraycopy(array.hashes, 0, this.hashes, 0, N);
                System.arraycopy(array.array, 0, this.array, 0, N << 1);
                this.count = N;
            }
        } else {
            for(i = 0; i < N; ++i) {
                this.put(array.keyAt(i), array.valueAt(i));
            }
        }
    }

    /**
     * A key mapped to null counts as absent here, so put overwrites it.
     */
    public V putIfAbsent(K key, V value) {
        V mapValue = this.get(key);
        return mapValue == null ? this.put(key, value) : mapValue;
    }

    public V remove(Object key) {
        int index = this.indexOfKey(key);
        return index >= 0 ? this.removeAt(index) : null;
    }

    /**
     * Removes the entry only when the stored value is the same reference as value or equal to it.
     */
    public boolean remove(Object key, Object value) {
        int index = this.indexOfKey(key);
        if (index >= 0) {
            V mapValue = this.valueAt(index);
            if (value == mapValue || value != null && value.equals(mapValue)) {
                this.removeAt(index);
                return true;
            }
        }

        return false;
    }

    /**
     * Removes entry index, closes the gap, and returns its value. Removing the last entry recycles
     * the arrays and resets them to empty.
     */
    public V removeAt(int index) {
        Object[] array = this.array;
        int offset = index << 1;
        Object old = array[offset + 1];
        int osize = this.count;
        int nsize;
        if (osize <= 1) {
            freeArrays(this.hashes, array, osize);
            this.hashes = ArrayUtils.EMPTY_INT_ARRAY;
            this.array = ArrayUtils.EMPTY_OBJECT_ARRAY;
            nsize = 0;
        } else {
            nsize = osize - 1;
            // Shrinks when capacity exceeds 8 and fewer than a third of it is used. For example,
            // capacity 30 with 9 entries is reallocated to 13 (9 + 4), and the entries before and
            // after index are copied around the removed slot.
            if (this.hashes.length > 8 && osize < this.hashes.length / 3) {
                int n = osize > 8 ? osize + (osize >> 1) : 8;
                int[] ohashes = this.hashes;
                Object[] oarray = this.array;
                this.allocArrays(n);
                if (osize != this.count) {
                    throw new ConcurrentModificationException();
                }

                if (index > 0) {
                    System.arraycopy(ohashes, 0, this.hashes, 0, index);
                    System.arraycopy(oarray, 0, this.array, 0, offset);
                }

                if (index < nsize) {
                    System.arraycopy(ohashes, index + 1, this.hashes, index, nsize - index);
                    System.arraycopy(oarray, index + 1 << 1, this.array, offset, nsize - index << 1);
                }
            } else {
                if (index < nsize) {
                    System.arraycopy(this.hashes, index + 1, this.hashes, index, nsize - index);
                    System.arraycopy(this.array, index + 1 << 1, this.array, offset, nsize - index << 1);
                }

                // The freed last pair is set to null so the arrays don't keep the moved key and
                // value reachable.
                this.array[nsize << 1] = null;
                this.array[(nsize << 1) + 1] = null;
            }
        }

        if (osize != this.count) {
            throw new ConcurrentModificationException();
        } else {
            this.count = nsize;
            return (V) old;
        }
    }

    public V replace(K key, V value) {
        int index = this.indexOfKey(key);
        return index >= 0 ? this.setValueAt(index, value) : null;
    }

    public boolean replace(K key, V oldValue, V newValue) {
        int index = this.indexOfKey(key);
        if (index >= 0) {
            V mapValue = this.valueAt(index);
            if (mapValue == oldValue || oldValue != null && oldValue.equals(mapValue)) {
                this.setValueAt(index, newValue);
                return true;
            }
        }

        return false;
    }

    public int size() {
        return this.count;
    }

    /**
     * Equal to another ArrayBackedMap or any java.util.Map with the same size and mappings. A null
     * value also needs containsKey, so a missing key is not taken as a null mapping.
     * NullPointerException or ClassCastException from the other map's lookups gives false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            int index;
            if (object instanceof ArrayBackedMap) {
                ArrayBackedMap<?, ?> map = (ArrayBackedMap)object;
                if (this.size() != map.size()) {
                    return false;
                }

                try {
                    for(index = 0; index < this.count; ++index) {
                        K key = this.keyAt(index);
                        V mine = this.valueAt(index);
                        Object theirs = map.get(key);
                        if (mine == null) {
                            if (theirs != null || !map.containsKey(key)) {
                                return false;
                            }
                        } else if (!mine.equals(theirs)) {
                            return false;
                        }
                    }
                } catch (NullPointerException e) {
                    return false;
                } catch (ClassCastException e) {
                    return false;
                }

                return true;
            } else if (object instanceof Map) {
                Map<?, ?> map = (Map)object;
                if (this.size() != map.size()) {
                    return false;
                } else {
                    try {
                        for(index = 0; index < this.count; ++index) {
                            K key = this.keyAt(index);
                            V mine = this.valueAt(index);
                            Object theirs = map.get(key);
                            if (mine == null) {
                                if (theirs != null || !map.containsKey(key)) {
                                    return false;
                                }
                            } else if (!mine.equals(theirs)) {
                                return false;
                            }
                        }
                    } catch (NullPointerException e) {
                        return false;
                    } catch (ClassCastException e) {
                        return false;
                    }

                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Sums the stored key hash XOR the value hash for each entry, where a null value counts as 0.
     * The result does not depend on order.
     */
    public int hashCode() {
        int[] hashes = this.hashes;
        Object[] array = this.array;
        int result = 0;
        int i = 0;

        int v;
        for(v = 1; i < this.count; ++i) {
            Object value = array[v];
            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
            v += 2;
        }

        return result;
    }

    public String toString() {
        if (this.isEmpty()) {
            return "{}";
        } else {
            // The initial capacity is a guess of 28 characters per entry.
            StringBuilder buffer = new StringBuilder(this.count * 28);
            buffer.append('{');

            for(int i = 0; i < this.count; ++i) {
                if (i > 0) {
                    buffer.append(", ");
                }

                K key = this.keyAt(i);
                // A key or value that is this map itself is printed as "(this Map)", so toString
                // does not call itself.
                if (key != this) {
                    buffer.append(key);
                } else {
                    buffer.append("(this Map)");
                }

                buffer.append('=');
                V value = this.valueAt(i);
                if (value != this) {
                    buffer.append(value);
                } else {
                    buffer.append("(this Map)");
                }
            }

            buffer.append('}');
            return buffer.toString();
        }
    }
}
