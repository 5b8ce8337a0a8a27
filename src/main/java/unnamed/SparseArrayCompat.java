/*
 * Maps int keys to values using two parallel arrays kept sorted by key, searched by binary search
 * over the first size slots. Deleting marks a slot with the DELETED sentinel instead of shifting,
 * and sets a flag; gc later moves the live entries to the front. Index-based reads (size, keyAt,
 * valueAt, indexOfKey) compact first, so their indexes count only live entries. get, delete and
 * put search the uncompacted arrays and treat sentinel slots as absent or reusable.
 */
package unnamed;

public class SparseArrayCompat<E> implements Cloneable {
    /**
     * Marker for removed slots, compared by identity, so no stored value can be mistaken for it.
     */
    private static final Object DELETED = new Object();

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, which turns the checked exception into an AssertionError.
        return copy();
    }

    /**
     * True while DELETED marks may sit among the first size slots.
     */
    private boolean needsGarbageCollection = false;

    private int[] keys;
    private Object[] values;
    /**
     * Number of used slots, live or marked; the capacity is keys.length.
     */
    private int size;

    public SparseArrayCompat(int initialCapacity) {
        // A capacity of 0 uses the shared empty arrays; any other request is rounded by
        // ArrayUtils.idealIntArraySize.
        if (initialCapacity == 0) {
            keys = ArrayUtils.EMPTY_INT_ARRAY;
            values = ArrayUtils.EMPTY_OBJECT_ARRAY;
        } else {
            initialCapacity = ArrayUtils.idealIntArraySize(initialCapacity);
            keys = new int[initialCapacity];
            values = new Object[initialCapacity];
        }
        size = 0;
    }

    public SparseArrayCompat() {
        this(10);
    }

    public SparseArrayCompat<E> copy() {
        SparseArrayCompat<E> copy = null;
        try {
            // super.clone copies fields shallowly, so both arrays are cloned to keep the copy's
            // slots independent; the stored values themselves are shared.
            copy = (SparseArrayCompat<E>) super.clone();
            copy.keys = this.keys.clone();
            copy.values = this.values.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        return copy;
    }

    public E get(int key) {
        return get(key, null);
    }

    public E get(int key, E valueIfKeyNotFound) {
        int i = ArrayUtils.binarySearchInt(keys, size, key);;
        // A found slot that holds DELETED counts as missing.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    public void delete(int key) {
        int i = ArrayUtils.binarySearchInt(keys, size, key);
        if (i >= 0) {
            if (values[i] != DELETED) {
                values[i] = DELETED;
                needsGarbageCollection = true;
            }
        }
    }

    /**
     * There is no key search here: location is a raw slot index, and an index outside the array
     * throws.
     */
    public void removeAt(int location) {
        if (values[location] != DELETED) {
            values[location] = DELETED;;
            needsGarbageCollection = true;
        }
    }

    /**
     * Compacts in place while keeping order, so keys stay sorted. For example, keys [1,3,5] with 3
     * deleted become [1,5] and size goes from 3 to 2. Each vacated value slot is nulled so it no
     * longer holds a reference.
     */
    private void gc() {
        int n = size;
        int newSize = 0;
        int[] keys = this.keys;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != newSize) {
                    keys[newSize] = keys[i];
                    values[newSize] = val;
                    values[i] = null;
                }
                newSize++;
            }
        }

        needsGarbageCollection = false;
        size = newSize;
    }

    public void put(int key, E value) {
        int i = ArrayUtils.binarySearchInt(keys, size, key);
        if (i >= 0) {
            values[i] = value;
        } else {
            // A miss returns the complement of the insertion point, and ~ recovers it: -3 becomes
            // 2.
            i = ~i;
            // A deleted slot at the insertion point is reused in place.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
            } else {
                // Compacts only when the arrays are full. Compaction moves slots, so the insertion
                // point is searched again.
                if (needsGarbageCollection && size >= keys.length) {
                    gc();
                    i = ~ArrayUtils.binarySearchInt(keys, size, key);
                }
                if (size >= keys.length) {
                    // Grows to a capacity of at least size + 1.
                    int n = ArrayUtils.idealIntArraySize(size + 1);
                    int[] nkeys = new int[n];
                    Object[] nvalues = new Object[n];
                    System.arraycopy(keys, 0, nkeys, 0, keys.length);
                    System.arraycopy(values, 0, nvalues, 0, values.length);
                    keys = nkeys;
                    values = nvalues;
                }
                // Shifts the tail right by one to open slot i, keeping the keys sorted.
                if (size - i != 0) {
                    System.arraycopy(keys, i, keys, i + 1, size - i);
                    System.arraycopy(values, i, values, i + 1, size - i);
                }
                keys[i] = key;
                values[i] = value;
                size++;
            }
        }
    }

    public int size() {
        if (needsGarbageCollection) {
            gc();
        }
        return size;
    }

    public int keyAt(int index) {
        if (needsGarbageCollection) {
            gc();
        }
        return keys[index];
    }

    public E valueAt(int index) {
        if (needsGarbageCollection) {
            gc();
        }
        return (E) values[index];
    }

    public int indexOfKey(int key) {
        if (needsGarbageCollection) {
            gc();
        }
        return ArrayUtils.binarySearchInt(keys, size, key);
    }


    /**
     * Nulls the values so they can be collected; the keys and the capacity are kept.
     */
    public void clear() {
        int n = size;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        size = 0;
        needsGarbageCollection = false;
    }

    public void append(int key, E value) {
        // A key not above the current largest goes through put to keep the order. Larger keys are
        // placed at the end without a search.
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value);
            return;
        }
        if (needsGarbageCollection && size >= keys.length) {
            gc();
        }

        int pos = size;
        if (pos >= keys.length) {
            int n = ArrayUtils.idealIntArraySize(pos + 1);

            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[pos] = key;
        values[pos] = value;
        size = pos + 1;
    }

    @Override
    public String toString() {
        // size() compacts first, so the loop below sees only live entries.
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(size*28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            E value = valueAt(i);
            // A map stored inside itself is printed as a placeholder instead of recursing.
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
