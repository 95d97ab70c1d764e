/*
 * Shared settings and cell-state markers for a semaphore implementation. The spin-cycle limit and
 * segment size come from the named kotlinx.coroutines system properties through
 * Objects2.systemPropInt, alongside four named symbols.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = Objects2.systemPropInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final NamedSymbol PERMIT = new NamedSymbol("PERMIT", 5);
    public static final NamedSymbol TAKEN = new NamedSymbol("TAKEN", 5);
    public static final NamedSymbol BROKEN = new NamedSymbol("BROKEN", 5);
    public static final NamedSymbol CANCELLED = new NamedSymbol("CANCELLED", 5);
    public static final int SEGMENT_SIZE = Objects2.systemPropInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
