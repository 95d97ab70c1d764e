/*
 * Runs RefreshLoop, the suspend body that keeps a FrameRefresher ticking. Its context is built by
 * hand from a ResumeQueue frame clock, a Job whose active flag the test flips, and a MotionScales
 * scale of 0.5. Each resumeAll call delivers one frame time. The loop calls the refresher with
 * that time and the scale, then waits again while the job is active. A missing clock or a resume
 * from the wrong state fails with IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import org.junit.Test;

public class RefreshLoopTest {
    /**
     * The frame clock: resumeAll passes a frame time to the continuations waiting in awaiters.
     */
    final ResumeQueue clock = new ResumeQueue(() -> { });
    boolean active = true;
    /**
     * The job is found in the context under ContextKeys.JOB. Its isActive flag decides whether the
     * loop keeps going.
     */
    final Job job = new Job() {
        @Override public boolean isActive() { return active; }
        @Override public CancellationException getCancellationException() { return null; }
        @Override public boolean childCancelled(Throwable cause) { return false; }
        @Override public CoroutineContextElement get(CoroutineContextKey key) { return key == ContextKeys.JOB ? this : null; }
    };
    /**
     * Nests the clock and job, then adds a motion scale of 0.5 that is handed to every frame.
     */
    final CoroutineContext context = new CombinedContext(new CombinedContext(clock, job), new MotionScales(0.5f));
    final List<Object> done = new ArrayList<>();
    final Request2 completion = new Request2() {
        @Override public CoroutineContext getContext() { return context; }
        @Override public void resumeWith(Object result) { done.add(result); }
    };

    @Test
    public void infiniteTransitionIsDrivenEachFrameUntilItsScopeEnds() {
        List<String> frames = new ArrayList<>();
        FrameRefresher transition = (time, scale) -> frames.add(time + "@" + scale);
        TaskScope scope = () -> context;
        // The first call registers on the clock and suspends, returning the marker before any
        // frame has run.
        assertSame(SuspendState.COROUTINE_SUSPENDED, new RefreshLoop(transition, completion).invoke(scope, completion));
        clock.resumeAll(16L);
        clock.resumeAll(32L);
        assertEquals(List.of(), done);
        // Turning the job off after two frames still lets the third frame run. The loop then
        // finishes with Unit and leaves no waiter on the clock.
        active = false;
        clock.resumeAll(48L);
        assertEquals(List.of("16@0.5", "32@0.5", "48@0.5"), frames);
        assertEquals(List.of(Unit.INSTANCE), done);
        assertEquals(0, clock.awaiters.size());
    }

    @Test
    public void aLoopNeedsAFrameClockAndAFreshStart() {
        TaskScope scope = () -> EmptyContext.INSTANCE;
        Request2 noClock = new Request2() {
            @Override public CoroutineContext getContext() { return EmptyContext.INSTANCE; }
            @Override public void resumeWith(Object result) { }
        };
        // A context without a frame clock fails at once.
        assertThrows(IllegalStateException.class, () -> new RefreshLoop((time, scale) -> { }, noClock).invoke(scope, noClock));
        RefreshLoop resumedEarly = new RefreshLoop((time, scale) -> { }, completion);
        // Resuming a loop in state 2 that was never started is refused with IllegalStateException.
        resumedEarly.setState(2);
        assertThrows(IllegalStateException.class, () -> resumedEarly.invokeSuspend(Unit.INSTANCE));
    }
}
