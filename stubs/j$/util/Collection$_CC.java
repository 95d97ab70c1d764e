// Stand-in for the desugared library's j$.util.Collection$-CC (desugar_jdk_libs): Collection's
// default methods for desugared classes.
package j$.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterators;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.StreamSupport;

import j$.util.stream.Stream;
import j$.util.stream.Stream$VivifiedWrapper;

public final class Collection$_CC {
    public static Stream $default$stream(Collection collection) {
        // Splits the collection through Spliterators.spliterator, so an overridden spliterator()
        // is bypassed, unlike Collection.stream's default, which calls spliterator().
        return Stream$VivifiedWrapper.convert(StreamSupport.stream(Spliterators.spliterator(collection, 0), false));
    }

    public static Stream $default$parallelStream(Collection collection) {
        return Stream$VivifiedWrapper.convert(StreamSupport.stream(Spliterators.spliterator(collection, 0), true));
    }

    /** Removes each item the filter accepts through the iterator; true if any went. */
    public static boolean $default$removeIf(Collection collection, Predicate filter) {
        boolean removed = false;
        Iterator items = collection.iterator();
        while (items.hasNext()) {
            if (filter.test(items.next())) {
                items.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static Object[] $default$toArray(Collection collection, IntFunction generator) {
        return collection.toArray((Object[]) generator.apply(0));
    }
}
