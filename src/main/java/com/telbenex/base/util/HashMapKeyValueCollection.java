/*
 * Adapts an ArrayHashMap to the col* hooks it overrides from KeyValueCollectionBase. Every hook
 * forwards to the map's own lookup, insert, remove or storage array, so the collection always
 * reflects the map's current contents.
 */
package com.telbenex.base.util;

import java.util.Map;

class HashMapKeyValueCollection extends KeyValueCollectionBase {
    final ArrayHashMap map;

    HashMapKeyValueCollection(ArrayHashMap map) {
        super();
        this.map = map;
    }

    @Override
    protected void colClear() {
        map.clear();
    }

    @Override
    protected int colGetSize() {
        return map.size;
    }

    @Override
    protected int colIndexOfKey(Object key) {
        // A null key goes to the map's dedicated null lookup, because hashCode cannot be called on
        // null.
        return key == null ? map.indexOfNullKey() : map.indexOf(key, key.hashCode());
    }

    // keys and values are stored interleaved: key at index * 2, value at index * 2 + 1
    @Override
    protected Object colGetEntry(int index, int offset) {
        // For example, index 2 with offset 1 reads array[5], which holds the value of the third
        // entry.
        return map.array[(index << 1) + offset];
    }

    @Override
    protected Object colSetValue(int index, Object v) {
        return map.setValueAt(index, v);
    }

    @Override
    protected void colRemoveAt(int index) {
        map.removeAt(index);
    }

    @Override
    protected void colPut(Object k, Object v) {
        map.put(k, v);
    }

    @Override
    protected int colIndexOfValue(Object value) {
        return map.indexOfValue(value);
    }

    @Override
    protected Map colGetMap() {
        return map;
    }
}
