/*
 * Static shortcuts to Kotlin's listOf and to its throw for an index that overflowed an int.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class Lists {
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Throws ArithmeticException. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
