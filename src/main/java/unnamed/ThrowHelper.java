/*
 * Static throw helpers: callers such as iterators raise NoSuchElementException through them when
 * out of range, or Kotlin's exhaustive-when failure.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public abstract class ThrowHelper {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** Kotlin's exhaustive-when failure. */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
