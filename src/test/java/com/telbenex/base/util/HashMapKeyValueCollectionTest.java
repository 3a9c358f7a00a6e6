/*
 * Tests ArrayHashMap, which keeps its entries in a hashes array sorted by hash code, through its
 * key, value and entry views. The views write through, so removals and setValue on them change the
 * map. Equality and hashCode match a HashMap with the same pairs.
 */
package com.telbenex.base.util;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HashMapKeyValueCollectionTest {

    /**
     * Builds a map from alternating String keys and Integer values; a null key is allowed.
     */
    private static ArrayHashMap<String, Integer> map(Object... kv) {
        ArrayHashMap<String, Integer> m = new ArrayHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], (Integer) kv[i + 1]);
        }
        return m;
    }

    @Test
    public void viewsShowAndChangeTheMap() {
        ArrayHashMap<String, Integer> m = map("a", 1, "b", 2, "c", 3);
        assertEquals(Set.of("a", "b", "c"), m.keySet());
        assertEquals(Set.of(1, 2, 3), new HashSet<>(m.values()));
        assertEquals(Map.of("a", 1, "b", 2, "c", 3), m);
        // Equality holds in both directions against Map.of.
        assertEquals(m, Map.of("a", 1, "b", 2, "c", 3));

        // Removing through keySet or values drops the whole entry; values().remove(2) removes the
        // pair for b.
        assertTrue(m.keySet().remove("a"));
        assertTrue(m.values().remove(2));
        assertEquals(Map.of("c", 3), m);
        m.put("d", 4);
        assertTrue(m.keySet().contains("d"));
        assertEquals(2, m.entrySet().size());
        // Clearing the values view empties the map.
        m.values().clear();
        assertTrue(m.isEmpty());
    }

    @Test
    public void keysWithEqualHashesAndNullKeyStayApart() {
        // "Aa" and "BB" have the same hashCode
        ArrayHashMap<String, Integer> m = map("Aa", 1, "BB", 2, null, 0, "x", 3);
        // Colliding keys and the null key each keep their own entry.
        assertEquals(4, m.size());
        assertEquals(Integer.valueOf(1), m.get("Aa"));
        assertEquals(Integer.valueOf(2), m.get("BB"));
        assertEquals(Integer.valueOf(0), m.get(null));
        assertTrue(m.keySet().contains(null));
        // put returns the replaced value 1.
        assertEquals(Integer.valueOf(1), m.put("Aa", 5));
        assertEquals(Integer.valueOf(2), m.remove("BB"));
        assertNull(m.get("BB"));
        assertEquals(Integer.valueOf(5), m.get("Aa"));
        // The hashes array stays sorted up to size after put and remove.
        for (int i = 1; i < m.size; i++) {
            assertTrue(m.hashes[i - 1] <= m.hashes[i]);
        }
        Map<String, Integer> expected = new HashMap<>();
        expected.put("Aa", 5);
        expected.put(null, 0);
        expected.put("x", 3);
        assertEquals(expected, m);
        // Map's contract makes hashCode the sum over entries of key hash XOR value hash, so it
        // must equal HashMap's.
        assertEquals(expected.hashCode(), m.hashCode());
    }

    @Test
    public void iteratorsRemoveAndEntriesWriteThrough() {
        ArrayHashMap<String, Integer> m = map("a", 1, "b", 2, "c", 3, "d", 4);
        // Removing even values through the iterator keeps a and c.
        for (Iterator<Integer> it = m.values().iterator(); it.hasNext(); ) {
            if (it.next() % 2 == 0) {
                it.remove();
            }
        }
        assertEquals(Map.of("a", 1, "c", 3), m);
        // setValue on an entry writes through to the map.
        for (Map.Entry<String, Integer> e : m.entrySet()) {
            e.setValue(e.getValue() * 10);
        }
        assertEquals(Map.of("a", 10, "c", 30), m);

        Iterator<String> keys = m.keySet().iterator();
        // Iterator remove before next, or a second remove after one next, throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, keys::remove);
        keys.next();
        keys.remove();
        assertThrows(IllegalStateException.class, keys::remove);
        assertEquals(1, m.size());
    }

    @Test
    public void entrySetMatchesKeyAndValue() {
        ArrayHashMap<String, Integer> m = map("a", 1, "b", 2);
        Set<Map.Entry<String, Integer>> entries = m.entrySet();
        // An entry is contained or removed only when both key and value match.
        assertTrue(entries.contains(new SimpleEntry<>("a", 1)));
        assertFalse(entries.contains(new SimpleEntry<>("a", 2)));
        assertFalse(entries.remove(new SimpleEntry<>("a", 2)));
        assertTrue(entries.remove(new SimpleEntry<>("a", 1)));
        assertEquals(Map.of("b", 2), m);
        assertTrue(m.containsValue(2));
        assertFalse(m.values().contains(1));
    }

    @Test
    public void entrySetArraysHoldEachEntry() {
        ArrayHashMap<String, Integer> m = map("a", 1, "b", 2, "c", 3);
        Set<Map.Entry<String, Integer>> expected = new HashMap<>(Map.of("a", 1, "b", 2, "c", 3)).entrySet();
        assertEquals(expected, new HashSet<>(Arrays.asList(m.entrySet().toArray())));
        assertEquals(expected, new HashSet<>(new ArrayList<>(m.entrySet())));
        // A larger array receives the three entries and, as Collection.toArray requires, null in
        // the slot after the last.
        Object[] big = m.entrySet().toArray(new Map.Entry[5]);
        assertEquals(expected, new HashSet<>(Arrays.asList(big).subList(0, 3)));
        assertNull(big[3]);
    }
}
