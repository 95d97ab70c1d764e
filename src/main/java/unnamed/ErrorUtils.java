package unnamed;

import java.util.Iterator;

public final class ErrorUtils {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The error for a listener nobody handles: names the next one in the iterator. */
    public static IllegalStateException fromIterator(Iterator listeners) {
        return new IllegalStateException("Unhandled listener: " + listeners.next());
    }
}
