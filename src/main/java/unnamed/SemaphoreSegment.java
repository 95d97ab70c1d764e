package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One segment of a semaphore's waiter queue: segmentSize cells, each holding a waiter or a
 * PERMIT/TAKEN/BROKEN/CANCELLED marker. Segments are linked to the previous one and numbered.
 */
public final class SemaphoreSegment {
    public final long id;
    public SemaphoreSegment prev;
    public int pointers;
    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreSupport.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
