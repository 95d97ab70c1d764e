/*
 * Tests internal coroutine pieces with hand-made contexts instead of a running dispatcher. A deque
 * or Runnable::run serves as the dispatcher, and a thread element sets and restores a
 * thread-local, so each test can see which context was active when a result arrived. The tests
 * cover dispatched resumption, fatal failures while resuming, undispatched completion, the safe
 * flow collector, semaphore segments and sequential collection of blocks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import org.junit.Test;

public class CoroutinePiecesTest {
    /**
     * Null outside any coroutine and "coroutine" while a StateElement is applied.
     */
    static final ThreadLocal<String> THREAD_STATE = new ThreadLocal<>();

    /** Sets THREAD_STATE to "coroutine" while the coroutine runs. */
    static final class StateElement implements CoroutineInternals.ThreadElement {
        /**
         * Counts restore calls so a test can check that the context was restored exactly once.
         */
        int restores;

        @Override
        public CoroutineContextElement get(CoroutineContextKey key) {
            // Answers only the THREAD key, so a lambda context can delegate to it for that key.
            return key == ContextKeys.THREAD ? this : null;
        }

        @Override
        public Object update(CoroutineContext context) {
            // The previous value is returned as the state that restore later puts back.
            String old = THREAD_STATE.get();
            THREAD_STATE.set("coroutine");
            return old;
        }

        @Override
        public void restore(CoroutineContext context, Object oldState) {
            restores++;
            THREAD_STATE.set((String) oldState);
        }
    }

    /**
     * Lets a test switch the job off to exercise cancellable resumes.
     */
    static final class TestJob implements Job {
        boolean active = true;
        /**
         * A single fixed instance, so tests can use assertSame against it.
         */
        final CancellationException cancellation = new CancellationException("job cancelled");

        @Override
        public CoroutineContextElement get(CoroutineContextKey key) {
            return key == ContextKeys.JOB ? this : null;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public CancellationException getCancellationException() {
            return cancellation;
        }

        @Override
        public boolean childCancelled(Throwable cause) {
            return true;
        }
    }

    /** Records each result with the thread state seen while it was delivered. */
    static final class Recorder implements Request2 {
        final CoroutineContext context;
        final List<Object> results = new ArrayList<>();
        final List<String> states = new ArrayList<>();

        Recorder(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
            states.add(THREAD_STATE.get());
        }
    }

    @Test
    public void dispatchedTaskRunsItsContinuationInItsThreadContext() {
        StateElement element = new StateElement();
        TestJob job = new TestJob();
        // The context answers JOB with the job and every other key through the element, which
        // answers only THREAD.
        Recorder delegate = new Recorder(key -> key == ContextKeys.JOB ? job : element.get(key));
        // Tasks wait here and run only when the test polls them, which separates dispatch from
        // execution.
        ArrayDeque<Runnable> queue = new ArrayDeque<>();
        DispatchedContinuation continuation = new DispatchedContinuation(queue::add, delegate);

        continuation.resumeWith("value");
        // Nothing is delivered until the queued task runs.
        assertTrue(delegate.results.isEmpty());
        queue.poll().run();
        assertEquals(Arrays.asList("value"), delegate.results);
        assertEquals("coroutine", delegate.states.get(0));
        // Once the task ends, the thread-local is back to its earlier null.
        assertNull(THREAD_STATE.get());

        IllegalStateException failure = new IllegalStateException("boom");
        // A failure travels as a ResultFailure, and the delegate receives the same exception
        // instance.
        continuation.resumeWith(new ResultFailure(failure));
        queue.poll().run();
        assertSame(failure, ((ResultFailure) delegate.results.get(1)).exception);

        // a cancellable resume of a cancelled job fails with the job's cancellation
        job.active = false;
        // Setting resumeMode before resuming makes the next task check the job, so the queued
        // value is replaced by the job's cancellation.
        continuation.resumeMode = 1;
        continuation.resumeWith("late");
        queue.poll().run();
        assertSame(job.cancellation, ((ResultFailure) delegate.results.get(2)).exception);
    }

    @Test
    public void dispatchedTaskReportsAFailingResumeAsFatal() {
        // Its context answers no key, so neither a job nor a thread element takes part.
        Request2 throwing = new Request2() {
            @Override
            public CoroutineContext getContext() {
                return key -> null;
            }

            @Override
            public void resumeWith(Object result) {
                throw new IllegalStateException("resume failed");
            }
        };
        List<Throwable> reported = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // A failing resume is reported to the thread's uncaught-exception handler instead of being
        // thrown, so a capturing handler is installed and put back in finally.
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            // Runnable::run dispatches inline, so the task runs inside resumeWith.
            DispatchedContinuation continuation = new DispatchedContinuation(Runnable::run, throwing);
            continuation.resumeWith("value");
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        // The reported error wraps the original exception as its cause.
        assertTrue(reported.get(0) instanceof CoroutinesInternalError);
        assertEquals("resume failed", reported.get(0).getCause().getMessage());
    }

    @Test
    public void undispatchedCompletionRestoresTheThreadContextOnce() {
        StateElement element = new StateElement();
        Recorder caller = new Recorder(key -> null);
        // The coroutine holds the thread element and its caller; the frame around it is what the
        // dispatched continuation resumes.
        UndispatchedCoroutine coroutine = new UndispatchedCoroutine(element, caller);
        SuspendContinuation frame = new SuspendContinuation(coroutine);
        DispatchedContinuation continuation = new DispatchedContinuation(Runnable::run, frame);
        // A non-null caller state shows whether the element's restore puts the caller's value
        // back.
        THREAD_STATE.set("caller");
        continuation.resumeWith("done");
        assertEquals(Arrays.asList("done"), caller.results);
        // The caller sees its own state, so the context was restored before the result reached it.
        assertEquals("caller", caller.states.get(0));
        assertEquals("caller", THREAD_STATE.get());
        // A single restore shows that completion did not restore the context twice.
        assertEquals(1, element.restores);
        // Clears the thread-local so that later tests on this thread start from null.
        THREAD_STATE.remove();
    }

    @Test
    public void safeFlowCollectorEmitsInTheCollectContext() {
        StateElement collectContext = new StateElement();
        List<Object> seen = new ArrayList<>();
        List<Request2> continuations = new ArrayList<>();
        // Records the value, the context of the continuation handed down and the thread state for
        // each emission, and suspends on "wait".
        ValueCollector downstream = (value, continuation) -> {
            seen.add(value);
            seen.add(continuation.getContext());
            seen.add(THREAD_STATE.get());
            continuations.add(continuation);
            // Identity comparison works here because equal string literals are the same interned
            // object.
            return value == "wait" ? CoroutineState.COROUTINE_SUSPENDED : "taken";
        };
        SafeFlowCollector collector = new SafeFlowCollector(downstream, collectContext);
        Recorder emitter = new Recorder(key -> null);

        // When downstream returns directly, emit returns Unit.
        assertSame(Unit.INSTANCE, collector.emit("a", emitter));
        // Downstream sees the collect context as its continuation's context and runs with the
        // element's state applied.
        assertEquals(Arrays.asList("a", collectContext, "coroutine"), seen);
        assertNull(THREAD_STATE.get());

        assertSame(CoroutineState.COROUTINE_SUSPENDED, collector.emit("wait", emitter));
        // Resuming the continuation saved from the suspended emit completes the emitter's own
        // continuation with Unit.
        continuations.get(1).resumeWith(Unit.INSTANCE);
        assertEquals(Arrays.asList(Unit.INSTANCE), emitter.results);
    }

    @Test
    public void semaphoreSegmentsAreNumberedAndLinked() {
        // Pins constants that the semaphore and channel code rely on.
        assertEquals(100, SemaphoreConstants.MAX_SPIN_CYCLES);
        assertEquals(16, SemaphoreConstants.SEGMENT_SIZE);
        assertEquals(64, ChannelDefaults.defaultBuffer);
        assertEquals("<PERMIT>", SemaphoreConstants.PERMIT.toString());

        // The factory takes a numeric id, as a long or an int, together with the previous segment.
        SemaphoreSegment first = (SemaphoreSegment) SemaphoreSegmentFactory.INSTANCE.invoke(0L, null);
        SemaphoreSegment second = (SemaphoreSegment) SemaphoreSegmentFactory.INSTANCE.invoke(1, first);
        assertEquals(1, second.id);
        assertSame(first, second.prev);
        assertEquals(16, second.cells.length());
        // A non-numeric id fails the cast.
        assertThrows(ClassCastException.class, () -> SemaphoreSegmentFactory.INSTANCE.invoke("2", second));
    }

    @Test
    public void flowCollectStateResumesTheCollectAfterASuspend() {
        Recorder completion = new Recorder(key -> null);
        List<Request2> suspended = new ArrayList<>();
        // ready returns at once; waiting records its continuation and suspends.
        ImageFactory ready = continuation -> 1;
        ImageFactory waiting = continuation -> {
            suspended.add((Request2) continuation);
            return SuspendState.COROUTINE_SUSPENDED;
        };
        // Collects the three blocks in order into the given list. The second block suspends, so
        // the call returns the suspended marker.
        Object first = FlowSharing.collectAll(Arrays.asList(ready, waiting, ready), new ArrayList(), completion);
        assertSame(SuspendState.COROUTINE_SUSPENDED, first);
        suspended.get(0).resumeWith(2);
        // After the resume with 2 the third block runs, and the completion receives the whole list
        // in order.
        assertEquals(Arrays.asList(Arrays.asList(1, 2, 1)), completion.results);

        IllegalStateException failure = new IllegalStateException("block failed");
        FlowSharing.collectAll(Arrays.asList(waiting), new ArrayList(), completion);
        // A failure passed to the resumed block reaches the completion as a ResultFailure carrying
        // the same exception.
        suspended.get(1).resumeWith(new ResultFailure(failure));
        assertSame(failure, ((ResultFailure) completion.results.get(1)).exception);
    }
}
