package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils {
    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
