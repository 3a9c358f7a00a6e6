/*
 * Builds the key, value and entry views of a Map on abstract hooks that work by position, so a
 * subclass supplies only those hooks. Each view is created lazily, cached, and calls back into the
 * hooks on every operation, so it always reflects the map's current contents. Iterators walk
 * positions from 0 up to the live size. Because removal shifts later entries down, an iterator
 * steps its index back after each remove.
 */
package com.telbenex.base.util;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * The key, value and entry views of an index-based map, built only on the col* methods. Each view
 * reads and writes the map itself.
 */
abstract class KeyValueCollectionBase {
    /**
     * Cached views, created on first request by the getters below.
     */
    private Set keySet;
    private Collection values;
    private Set entrySet;

    protected abstract void colClear();

    protected abstract int colGetSize();

    /**
     * Views treat any negative result as not found, which removeIndex relies on.
     */
    protected abstract int colIndexOfKey(Object key);

    // offset 0 reads the key of entry index, offset 1 its value
    protected abstract Object colGetEntry(int index, int offset);

    protected abstract Object colSetValue(int index, Object v);

    protected abstract void colRemoveAt(int index);

    protected abstract void colPut(Object k, Object v);

    protected abstract int colIndexOfValue(Object value);

    protected abstract Map colGetMap();

    Set getKeySet() {
        if (keySet == null) {
            keySet = new KeySet();
        }
        return keySet;
    }

    Collection getValues() {
        if (values == null) {
            values = new ValuesCollection();
        }
        return values;
    }

    Set getEntrySet() {
        if (entrySet == null) {
            entrySet = new EntrySet();
        }
        return entrySet;
    }

    /**
     * index is the next position to return; hasNext rereads colGetSize each call, so removals made
     * through this iterator are taken into account.
     */
    private class ArrayIterator implements Iterator {
        final int offset;
        int index;
        boolean canRemove;

        ArrayIterator(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean hasNext() {
            return index < colGetSize();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // At most one remove is allowed per next, and only after a next.
            canRemove = true;
            return colGetEntry(index++, offset);
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            canRemove = false;
            // Removing entry index-1 shifts the later entries down by one, so index steps back
            // too. For example, after entry 2 is returned, index is 3; remove deletes entry 2, the
            // old entry 3 moves to 2, and index becomes 2 so that entry is not skipped.
            colRemoveAt(--index);
        }
    }

    // The iterator is also the entry it last returned.
    private final class EntryIterator extends ArrayIterator implements Map.Entry {
        EntryIterator() {
            super(0);
        }

        @Override
        public Object next() {
            // The returned element is discarded: the caller reads the key and value through this
            // iterator.
            super.next();
            return this;
        }

        /**
         * The last returned entry sits at index-1; reading it before any next or after a remove
         * throws IllegalStateException.
         */
        private int current() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            return index - 1;
        }

        @Override
        public Object getKey() {
            return colGetEntry(current(), 0);
        }

        @Override
        public Object getValue() {
            return colGetEntry(current(), 1);
        }

        @Override
        public Object setValue(Object value) {
            return colSetValue(current(), value);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry e = (Map.Entry) o;
            // Equality follows the Map.Entry contract, so this entry can equal a SimpleEntry or
            // any other entry with the same key and value.
            return Objects.equals(getKey(), e.getKey()) && Objects.equals(getValue(), e.getValue());
        }

        @Override
        public int hashCode() {
            // The Map.Entry hash is key hash XOR value hash, which keeps hashCode consistent with
            // equals.
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }

    /**
     * Removes the entry at index; false for a negative index (not found).
     */
    private boolean removeIndex(int index) {
        if (index < 0) {
            return false;
        }
        colRemoveAt(index);
        return true;
    }

    private final class KeySet extends AbstractSet {
        @Override
        public Iterator iterator() {
            // Offset 0 makes the iterator yield keys.
            return new ArrayIterator(0);
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public boolean contains(Object o) {
            return colIndexOfKey(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            // removeIndex turns the negative not-found index into false.
            return removeIndex(colIndexOfKey(o));
        }

        @Override
        public void clear() {
            colClear();
        }
    }

    private final class ValuesCollection extends AbstractCollection {
        @Override
        public Iterator iterator() {
            // Offset 1 makes the iterator yield values.
            return new ArrayIterator(1);
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public boolean contains(Object o) {
            return colIndexOfValue(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            // Removes only the one position colIndexOfValue reports, even if other keys map to an
            // equal value.
            return removeIndex(colIndexOfValue(o));
        }

        @Override
        public void clear() {
            colClear();
        }
    }

    private final class EntrySet extends AbstractSet {
        @Override
        public Iterator iterator() {
            return new EntryIterator();
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry e = (Map.Entry) o;
            // A mapping counts as contained only if its key is present and the stored value equals
            // its value; a null value matches a stored null.
            int index = colIndexOfKey(e.getKey());
            return index >= 0 && Objects.equals(colGetEntry(index, 1), e.getValue());
        }

        // An entry of its own for each mapping; the iterator's single entry would repeat.
        private List entries() {
            List list = new ArrayList(colGetSize());
            for (int i = 0; i < colGetSize(); i++) {
                list.add(new AbstractMap.SimpleEntry(colGetEntry(i, 0), colGetEntry(i, 1)));
            }
            return list;
        }

        @Override
        public Object[] toArray() {
            return entries().toArray();
        }

        @Override
        public Object[] toArray(Object[] a) {
            return entries().toArray(a);
        }

        @Override
        public boolean remove(Object o) {
            // Going through contains first means an entry whose key matches but whose value
            // differs is left in place.
            if (!contains(o)) {
                return false;
            }
            colRemoveAt(colIndexOfKey(((Map.Entry) o).getKey()));
            return true;
        }

        @Override
        public void clear() {
            colClear();
        }
    }
}
