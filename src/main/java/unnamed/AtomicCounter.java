/*
 * An AtomicInteger starting at the given value, with no added behaviour.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** atomicfu's AtomicInt. */
public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int value) {
        super(value);
    }
}
