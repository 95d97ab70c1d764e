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
}
