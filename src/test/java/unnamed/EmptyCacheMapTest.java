/*
 * Tests EmptyCacheMap as a read-only map over a MapTrieNode whose array holds a key followed by
 * its value, with the int argument as the entry count. Lookups only find LocalKey keys and
 * ValueHolder values, so a String key such as "theme" or the raw string "dark" is not found.
 * getOrDefault returns the default for a missing key of either kind, but a missing LocalKey needs
 * a default of holder type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EmptyCacheMapTest {
    /**
     * The one key/value pair shared by both tests; the maps are built from {key, held} with a
     * count of 1.
     */
    final LocalKey key = new LocalKey();
    final ValueHolder held = new ValueHolder("dark");

    @Test
    public void compositionLocalMapAnswersOnlyForLocalKeysAndHolders() {
        // EMPTY is a shared instance with no entries.
        assertEquals(0, EmptyCacheMap.EMPTY.size());
        assertNull(EmptyCacheMap.EMPTY.get(key));
        EmptyCacheMap locals = new EmptyCacheMap(new MapTrieNode(new Object[] {key, held}), 1);
        assertSame(held, locals.get(key));
        assertTrue(locals.containsKey(key));
        assertTrue(locals.containsValue(held));
        assertFalse(locals.containsKey("theme"));
        // "dark" is the text inside the holder, not the holder itself, so containsValue answers
        // false.
        assertFalse(locals.containsValue("dark"));
        assertNull(locals.get("theme"));
        // The default comes back for a missing key of either kind.
        ValueHolder fallback = new ValueHolder("light");
        assertSame(fallback, EmptyCacheMap.EMPTY.getOrDefault(key, fallback));
        // A key that is not a LocalKey falls through to the default, and here that default can be
        // any object.
        assertEquals("x", locals.getOrDefault("theme", "x"));
        assertSame(held, locals.getOrDefault(key, fallback));
        Map<Object, Object> seen = new HashMap<>();
        locals.forEach(seen::put);
        assertEquals(Map.of(key, held), seen);
    }

    @Test
    public void compositionLocalMapIsReadOnly() {
        EmptyCacheMap locals = new EmptyCacheMap(new MapTrieNode(new Object[] {key, held}), 1);
        // Adding a new key or replacing an existing one throws.
        assertThrows(UnsupportedOperationException.class, () -> locals.putIfAbsent(new LocalKey(), held));
        assertThrows(UnsupportedOperationException.class, () -> locals.replace(key, new ValueHolder("light")));
        // putIfAbsent on a key that is already present returns the existing holder without
        // writing, so this call does not throw.
        assertSame(held, locals.putIfAbsent(key, new ValueHolder("light")));
        // For a missing LocalKey the default is cast to a holder type, so a String default fails
        // with ClassCastException; a String key, as at 173, takes any default.
        assertThrows(ClassCastException.class, () -> locals.getOrDefault(new LocalKey(), "not a holder"));
    }
}
