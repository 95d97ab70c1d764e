/*
 * Wraps the Kotlin stdlib helper used to presize lists built from an iterable.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class Iterables {
    /** A collection's size, else 10. */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
