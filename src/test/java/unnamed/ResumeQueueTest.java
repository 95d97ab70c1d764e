/*
 * Drives ResumeQueue, whose awaitFrame suspends a caller until resumeAll delivers a frame time and
 * resumes each caller with its callback's result. The constructor's hook only counts frame
 * requests, so tests can check how often a frame is asked for. The tests cover batching,
 * per-awaiter failure, cancellation, closing with failAll, and the clock's role as a coroutine
 * context element.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;

public class ResumeQueueTest {
    final List<Object> resumed = new ArrayList<>();
    int frameRequests;
    final ResumeQueue clock = new ResumeQueue(() -> frameRequests++);

    /** A suspended caller: whatever it resumes with reaches resumed. */
    ContinuationBase caller() {
        return new ContinuationBase(new Request2() {
            @Override
            public CoroutineContext getContext() {
                return EmptyContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                // Failures are unwrapped to their exception, so thrown objects and plain values
                // can be compared in one list.
                resumed.add(result instanceof ResultFailure ? ((ResultFailure) result).exception : result);
            }
        }) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
    }

    @Test
    public void awaitersResumeOnTheNextFrameWithTheirCallbacksResult() {
        assertSame(SuspendState.COROUTINE_SUSPENDED, clock.awaitFrame(time -> (Long) time + 1, caller()));
        clock.awaitFrame(time -> "frame " + time, caller());
        // One request per batch of awaiters.
        assertEquals(1, frameRequests);
        // At frame time 100 the callbacks give 101L and "frame 100" in the order they waited; the
        // await after that starts a new batch, so the request count rises to 2.
        clock.resumeAll(100L);
        assertEquals(List.of(101L, "frame 100"), resumed);
        clock.awaitFrame(time -> time, caller());
        assertEquals(2, frameRequests);
    }

    @Test
    public void aThrowingCallbackFailsOnlyItsOwnAwaiterAndACancelledOneIsDropped() {
        IllegalStateException broken = new IllegalStateException("broken");
        clock.awaitFrame(time -> { throw broken; }, caller());
        clock.awaitFrame(time -> "kept", caller());
        clock.awaitFrame(time -> "cancelled", caller());
        // Cancelling removes the awaiter at once, leaving two, and its caller gets a
        // CancellationException before the frame, so it is first in resumed.
        assertTrue(clock.awaiters.get(2).continuation.cancel(null));
        assertEquals(2, clock.awaiters.size());
        clock.resumeAll(5L);
        assertEquals(List.of(broken, "kept"), resumed.subList(1, 3));
        assertTrue(resumed.get(0) instanceof CancellationException);
    }

    @Test
    public void afterAFailureEveryAwaitFailsWithIt() {
        clock.awaitFrame(time -> time, caller());
        RuntimeException closed = new RuntimeException("closed");
        // Only the first failure counts: the pending awaiter gets closed, the second failAll
        // resumes nothing, and later awaits throw closed instead of suspending.
        ResumeQueue.failAll(clock, closed);
        ResumeQueue.failAll(clock, new RuntimeException("later"));
        assertEquals(List.of(closed), resumed);
        assertSame(closed, assertThrows(RuntimeException.class, () -> clock.awaitFrame(time -> time, caller())));
        // A frame request that throws fails the awaiters the same way.
        ResumeQueue failing = new ResumeQueue(() -> { throw new IllegalArgumentException("no frames"); });
        assertThrows(IllegalArgumentException.class, () -> failing.awaitFrame(time -> time, caller()));
    }

    @Test
    public void theClockIsItsContextsFrameClockElement() {
        // The clock is keyed by frameClockKey, so it finds itself under that key and null under
        // any other, and removing its key leaves the empty context.
        assertSame(clock, clock.get(SharedStatics.frameClockKey));
        assertNull(clock.get(new CoroutineContextKey() { }));
        assertSame(EmptyContext.INSTANCE, clock.minusKey(SharedStatics.frameClockKey));
        assertSame(clock, clock.plus(EmptyContext.INSTANCE).get(SharedStatics.frameClockKey));
    }
}
