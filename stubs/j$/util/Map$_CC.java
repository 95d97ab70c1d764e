// Stand-in for the desugared library's j$.util.Map$-CC (desugar_jdk_libs): Map's default methods for
// desugared classes, built on get, containsKey, put and remove.
package j$.util;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class Map$_CC {
    public static Object $default$getOrDefault(Map map, Object key, Object defaultValue) {
        Object value = map.get(key);
        return value != null || map.containsKey(key) ? value : defaultValue;
    }

    public static void $default$forEach(Map map, BiConsumer action) {
        for (Object entry : map.entrySet()) {
            action.accept(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
    }

    public static Object $default$putIfAbsent(Map map, Object key, Object value) {
        Object current = map.get(key);
        return current == null ? map.put(key, value) : current;
    }

    public static boolean $default$remove(Map map, Object key, Object value) {
        if (!map.containsKey(key) || !Objects.equals(map.get(key), value)) {
            return false;
        }
        map.remove(key);
        return true;
    }

    public static Object $default$replace(Map map, Object key, Object value) {
        return map.containsKey(key) ? map.put(key, value) : null;
    }

    public static boolean $default$replace(Map map, Object key, Object oldValue, Object newValue) {
        if (!map.containsKey(key) || !Objects.equals(map.get(key), oldValue)) {
            return false;
        }
        map.put(key, newValue);
        return true;
    }

    public static void $default$replaceAll(Map map, BiFunction function) {
        for (Object entry : new ArrayList<Object>(map.entrySet())) {
            Map.Entry e = (Map.Entry) entry;
            // Each new value is stored with put over a copy of the entries, where java.util.Map's
            // default sets it through each live entry's setValue.
            map.put(e.getKey(), function.apply(e.getKey(), e.getValue()));
        }
    }

    public static Object $default$computeIfAbsent(Map map, Object key, Function function) {
        Object value = map.get(key);
        if (value == null && (value = function.apply(key)) != null) {
            map.put(key, value);
        }
        return value;
    }

    public static Object $default$computeIfPresent(Map map, Object key, BiFunction function) {
        Object old = map.get(key);
        if (old == null) {
            return null;
        }
        Object value = function.apply(key, old);
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
        return value;
    }

    public static Object $default$compute(Map map, Object key, BiFunction function) {
        Object value = function.apply(key, map.get(key));
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
        return value;
    }

    public static Object $default$merge(Map map, Object key, Object value, BiFunction function) {
        Object old = map.get(key);
        // A null value is not rejected: with the key absent it just removes the key and returns
        // null, where java.util.Map's default throws NullPointerException.
        Object merged = old == null ? value : function.apply(old, value);
        if (merged == null) {
            map.remove(key);
        } else {
            map.put(key, merged);
        }
        return merged;
    }
}
