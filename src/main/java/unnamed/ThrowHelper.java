package unnamed;

import java.util.NoSuchElementException;

public abstract class ThrowHelper {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** Kotlin's exhaustive-when failure. */
    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
