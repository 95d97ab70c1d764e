package unnamed;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault(10): a capacity for a list built from an iterable. */
public abstract class CollectionSizes {
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
