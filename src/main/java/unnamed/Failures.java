package unnamed;

import java.util.Iterator;

/** Errors of list checks. */
public final class Failures {
    /** The error for a list that should be empty, naming its first element. */
    public static IllegalArgumentException forElement(Iterator it) {
        return new IllegalArgumentException("List has more than one element: " + it.next());
    }
}
