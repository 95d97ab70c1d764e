package unnamed;

import java.util.Iterator;

/** Kotlin's error helpers as coroutine frames call them, and errors of list checks. */
public final class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The error for a list that should be empty, naming its first element. */
    public static IllegalArgumentException forElement(Iterator it) {
        return new IllegalArgumentException("List has more than one element: " + it.next());
    }
}
