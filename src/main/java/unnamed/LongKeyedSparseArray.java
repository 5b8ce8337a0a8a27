/*
 * Maps long keys to values through two parallel arrays that are sorted by key and searched by
 * binary search over the first size slots. Deleting only marks a slot with the DELETED sentinel
 * and sets garbage. compact removes the marked slots later, and size, keyAt, valueAt and
 * indexOfKey run it first, so their indexes count only live entries. put either reuses a marked
 * slot or shifts entries to insert. append adds past the largest key without searching.
 */
package unnamed;

@SuppressWarnings("unchecked")
public class LongKeyedSparseArray<E> implements Cloneable {

	/**
	 * Sentinel compared by identity; a slot holding it counts as empty but keeps its key until
	 * compact runs.
	 */
	private static final Object DELETED = new Object();
	private boolean garbage = false;

	private long[] keys;
	private Object[] values;
	/**
	 * Number of used slots, live or marked; the slots from size up to the array length are spare.
	 */
	private int size;

	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}

	public LongKeyedSparseArray() {
		this(10);
	}

	public LongKeyedSparseArray(int initialCapacity) {
		if (initialCapacity == 0) {
			keys = ArrayUtils.EMPTY_LONG_ARRAY;
			values = ArrayUtils.EMPTY_OBJECT_ARRAY;
		} else {
			initialCapacity = ArrayUtils.idealLongArraySize(initialCapacity);
			keys = new long[initialCapacity];
			values = new Object[initialCapacity];
		}
	}

	/**
	 * The key and value arrays are cloned, so the copy grows and deletes on its own, but the
	 * stored values are shared with the original.
	 */
	public LongKeyedSparseArray<E> copy() {
		try {
			LongKeyedSparseArray<E> clone = (LongKeyedSparseArray<E>) super
					.clone();

			clone.keys = keys.clone();
			clone.values = values.clone();

			return clone;
		} catch (CloneNotSupportedException cnse) {
			throw new AssertionError(cnse);
		}
	}

	public E get(long key) {
		return get(key, null);
	}

	public E get(long key, E valueIfKeyNotFound) {
		int i = ArrayUtils.binarySearchLong(keys, size, key);

		// A negative search result means the key is absent, and a marked slot is also treated as
		// absent.
		if (i < 0 || values[i] == DELETED) {
			return valueIfKeyNotFound;
		} else {
			return (E) values[i];
		}
	}

	@Deprecated
	public void remove(long key) {
		delete(key);
	}

	public void delete(long key) {
		int i = ArrayUtils.binarySearchLong(keys, size, key);

		if (i >= 0) {
			if (values[i] != DELETED) {
				values[i] = DELETED;
				garbage = true;
			}
		}
	}

	public void removeAt(int index) {
		if (values[index] != DELETED) {
			values[index] = DELETED;
			garbage = true;
		}
	}

	// Drops entries marked as deleted and shifts the remaining ones to the front
	private void compact() {

		int n = size;
		long[] keys = this.keys;
		Object[] values = this.values;

		// o is the next write position; live entries keep their relative order, so the keys stay
		// sorted.
		int o = 0;
		for (int i = 0; i < n; i++) {
			Object val = values[i];

			if (val != DELETED) {
				if (i != o) {
					keys[o] = keys[i];
					values[o] = val;
					values[i] = null;
				}

				o++;
			}
		}

		garbage = false;
		size = o;
	}

	public void put(long key, E value) {
		int i = ArrayUtils.binarySearchLong(keys, size, key);

		if (i >= 0) {
			values[i] = value;
		} else {
			i = ~i;

			// When the slot where the key belongs is marked deleted, it is reused in place with no
			// shift and no growth; sort order holds because the slot lies between the new key's
			// neighbours.
			if (i < size && values[i] == DELETED) {
				keys[i] = key;
				values[i] = value;
				return;
			}

			// Compacts only when the arrays are full, then searches again because the slot
			// positions have moved.
			if (garbage && size >= keys.length) {
				compact();

				i = ~ArrayUtils.binarySearchLong(keys, size, key);
			}

			if (size >= keys.length) {
				int n = ArrayUtils.idealLongArraySize(size + 1);

				long[] nkeys = new long[n];
				Object[] nvalues = new Object[n];

				System.arraycopy(keys, 0, nkeys, 0, keys.length);
				System.arraycopy(values, 0, nvalues, 0, values.length);

				keys = nkeys;
				values = nvalues;
			}

			// Shifts the entries from i onward one slot to the right; for size 5 and i 2, slots 2
			// to 4 move to 3 to 5.
			if (size - i != 0) {
				System.arraycopy(keys, i, keys, i + 1, size - i);
				System.arraycopy(values, i, values, i + 1, size - i);
			}

			keys[i] = key;
			values[i] = value;
			size++;
		}
	}

	public int size() {
		if (garbage) {
			compact();
		}

		return size;
	}

	public long keyAt(int index) {
		if (garbage) {
			compact();
		}

		return keys[index];
	}

	public E valueAt(int index) {
		if (garbage) {
			compact();
		}

		return (E) values[index];
	}

	public int indexOfKey(long key) {
		if (garbage) {
			compact();
		}

		return ArrayUtils.binarySearchLong(keys, size, key);
	}

	public boolean containsKey(long key) {
		return indexOfKey(key) >= 0;
	}

	public void clear() {
		int n = size;
		Object[] values = this.values;

		for (int i = 0; i < n; i++) {
			values[i] = null;
		}

		size = 0;
		garbage = false;
	}

	public void append(long key, E value) {
		// A key not above the current last key would break the sort order, so it goes through put
		// instead.
		if (size != 0 && key <= keys[(size - 1)]) {
			put(key, value);
			return;
		}

		if (garbage && size >= keys.length) {
			compact();
		}

		int pos = size;
		if (pos >= keys.length) {
			int n = ArrayUtils.idealLongArraySize(pos + 1);

			long[] nkeys = new long[n];
			Object[] nvalues = new Object[n];

			System.arraycopy(keys, 0, nkeys, 0, keys.length);
			System.arraycopy(values, 0, nvalues, 0, values.length);

			keys = nkeys;
			values = nvalues;
		}

		keys[pos] = key;
		values[pos] = value;
		size = (pos + 1);
	}

	@Override
	public String toString() {
		if (size() <= 0) {
			return "{}";
		}

		StringBuilder buffer = new StringBuilder(28 * size);
		buffer.append('{');
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			long key = keyAt(i);
			buffer.append(key);
			buffer.append('=');
			E value = valueAt(i);
			// A value that is this array itself prints as (this Map), which avoids endless
			// recursion.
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
