/*
 * Map over a HashMapBase tree, given a root MapTrieNode and an element count, that takes only
 * LocalKey keys and ValueHolder values. Lookups check the argument's type first and answer as if
 * the entry were absent for any other type, so the base class's typed methods only see the types
 * they declare. The compute, merge, replace and pair-remove operations add no logic here and run
 * the standard Map default algorithms from the j$ library against this map.
 */
package unnamed;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class EmptyCacheMap extends HashMapBase implements LocalValueMap, LocalScope, Map {
    /**
     * Shared instance built on the empty root node with a size of 0.
     */
    public static final EmptyCacheMap EMPTY = new EmptyCacheMap(MapTrieNode.EMPTY, 0);

    /**
     * Like the other pass-through overrides below, this hands the work to the Map default
     * implementation, which reads and writes through this map's own methods.
     */
    @Override
    public Object compute(Object key, BiFunction function) {
        return Map$_CC.$default$compute(this, key, function);
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, function);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // instanceof is false for null and for foreign key types, so both get false here instead
        // of a ClassCastException from the cast below.
        if(!(obj instanceof LocalKey)) {
            return false;
        }
        return super.containsKey((LocalKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if(!(obj instanceof ValueHolder)) {
            return false;
        }
        return super.containsValue((ValueHolder) obj);
    }

    @Override
    public void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Object get(Object obj) {
        if(!(obj instanceof LocalKey)) {
            return null;
        }
        return (ValueHolder) super.get((LocalKey) obj);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A key of another type returns defaultValue untouched, whatever its type; for a LocalKey
        // the cast below needs defaultValue to be a ValueHolder or null.
        if(!(key instanceof LocalKey)) {
            return defaultValue;
        }
        return (ValueHolder) Map$_CC.$default$getOrDefault(this, (LocalKey) key, (ValueHolder) defaultValue);
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, function);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return Map$_CC.$default$remove(this, key, value);
    }

    @Override
    public Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    public EmptyCacheMap(MapTrieNode root, int size) {
        super(root, size);
    }
}
