/*
 * Supplies one shared two-argument function object that builds a new semaphore segment from a
 * segment index and the previous segment.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements ValueRequest {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object index, Object previous) {
        // The index arrives boxed, so any Number is converted to long, while a non-Number argument
        // throws ClassCastException.
        long longValue = ((Number) index).longValue();
        SemaphoreSegment previousSegment = (SemaphoreSegment) previous;
        int size = SemaphoreSupport.segmentSize;
        return new SemaphoreSegment(longValue, previousSegment, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
