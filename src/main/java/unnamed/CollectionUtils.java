package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils {
    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** Sorts the list in place by the comparator; equal items keep their order. */
    public static void sortWith(java.util.List list, java.util.Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** A copy of the set, safe to walk while the set changes. */
    public static java.util.List copyOf(java.util.Set set) {
        return new java.util.ArrayList(set);
    }

    public static Object firstOrNull(java.util.Collection items) {
        java.util.Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object lastOrNull(java.util.List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** The size of a collection, or 10 for another iterable (Kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
