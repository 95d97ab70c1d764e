/*
 * A shared place that throws ConcurrentModificationException; the call never returns normally.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class IterationChecks {
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
