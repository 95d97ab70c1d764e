// Stand-in for the desugared library's j$.util.Collection$-EL (desugar_jdk_libs): Collection
// default methods called on any collection.
package j$.util;

import java.util.Collection;
import java.util.function.Predicate;

public final class Collection$_EL {
    public static boolean removeIf(Collection collection, Predicate filter) {
        return collection.removeIf(filter);
    }
}
