/*
 * Implements a Map with sorted arrays instead of hash buckets. A lookup binary-searches the hash
 * array, then scans the run of equal hashes and compares keys with Objects.equals. put inserts at
 * the spot indexOf reports, shifts later entries right and grows both arrays together; removeAt
 * shifts them left. The key, value and entry views all come from one lazily made
 * HashMapKeyValueCollection.
 */
package com.telbenex.base.util;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

/**
 * A Map that keeps its key hashes sorted in hashes and its keys and values interleaved in array:
 * key at index * 2, value at index * 2 + 1.
 */
public class ArrayHashMap<K, V> extends AbstractMap<K, V> {
    /**
     * Invariant: hashes[0..size) is sorted ascending, and entry i's key and value are at array[2i]
     * and array[2i+1]. Both arrays always grow together, so hashes.length is the capacity.
     */
    int[] hashes = new int[0];
    Object[] array = new Object[0];
    int size;
    private HashMapKeyValueCollection collection;

    // Returns the index of key, or ~(the index where it would go) when it isn't there.
    int indexOf(Object key, int hash) {
        // binarySearch can land on any of several equal hashes, hence the walk back to the start
        // of the run.
        int index = Arrays.binarySearch(hashes, 0, size, hash);
        if (index < 0) {
            return index;
        }
        while (index > 0 && hashes[index - 1] == hash) {
            index--;
        }
        for (; index < size && hashes[index] == hash; index++) {
            if (Objects.equals(key, array[index << 1])) {
                return index;
            }
        }
        // When the key is absent, ~index points just past the run of equal hashes, so put places a
        // colliding key after its run and the order holds. For hashes [3, 5, 5, 9] and an absent
        // key hashing to 5, this returns ~3.
        return ~index;
    }

    /**
     * Null keys are stored under hash 0, matching put; a non-null key whose hashCode is 0 shares
     * that run and is told apart by Objects.equals.
     */
    int indexOfNullKey() {
        return indexOf(null, 0);
    }

    /**
     * Values are not sorted, so this is a linear scan that returns the first matching position or
     * -1.
     */
    int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(value, array[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfKey(Object key) {
        return key == null ? indexOfNullKey() : indexOf(key, key.hashCode());
    }

    @SuppressWarnings("unchecked")
    V setValueAt(int index, Object value) {
        V old = (V) array[(index << 1) + 1];
        array[(index << 1) + 1] = value;
        return old;
    }

    @SuppressWarnings("unchecked")
    V removeAt(int index) {
        V old = (V) array[(index << 1) + 1];
        size--;
        System.arraycopy(hashes, index + 1, hashes, index, size - index);
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index) << 1);
        // The shift leaves a stale pair at the old end; nulling it stops the map from still
        // referencing those objects.
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }

    @Override
    public V put(K key, V value) {
        int hash = key == null ? 0 : key.hashCode();
        int index = indexOf(key, hash);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        index = ~index;
        if (size == hashes.length) {
            // Capacity goes 0, 4, 8, 16 and so on: below four entries it jumps to 4, and after
            // that it doubles.
            int capacity = size < 4 ? 4 : size * 2;
            hashes = Arrays.copyOf(hashes, capacity);
            array = Arrays.copyOf(array, capacity << 1);
        }
        // Moves the entries from index onward one slot right (two slots in array) to open the
        // insertion point.
        System.arraycopy(hashes, index, hashes, index + 1, size - index);
        System.arraycopy(array, index << 1, array, (index + 1) << 1, (size - index) << 1);
        hashes[index] = hash;
        array[index << 1] = key;
        array[(index << 1) + 1] = value;
        size++;
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) array[(index << 1) + 1] : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public void clear() {
        // Fresh empty arrays drop the capacity back to zero instead of only resetting size.
        hashes = new int[0];
        array = new Object[0];
        size = 0;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * The helper is made on first use and reused, so keySet, values and entrySet share it.
     */
    private HashMapKeyValueCollection getCollection() {
        if (collection == null) {
            collection = new HashMapKeyValueCollection(this);
        }
        return collection;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<K> keySet() {
        return getCollection().getKeySet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Collection<V> values() {
        return getCollection().getValues();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Entry<K, V>> entrySet() {
        return getCollection().getEntrySet();
    }
}
