/*
 * Coordinates frame callbacks. awaitFrame suspends a caller and queues its callback. resumeAll
 * runs each queued callback with the frame time and resumes its caller with the result, while
 * failAll resumes them all with an error instead. The first awaiter added to an empty queue
 * triggers onNewAwaiters. The monitor guards both lists, the counter and the failure cause, and
 * once a failure is recorded it is kept, so later awaiters fail at once. The class also serves as
 * a coroutine context element under the frame clock key.
 */
package unnamed;

import java.util.ArrayList;

public final class ResumeQueue implements FrameClockElement {

    public final FrameRequestCallback onNewAwaiters;

    /**
     * Lock guarding awaiters, spareAwaiters, awaiterCount and failureCause.
     */
    public final Object monitor;
    public ArrayList<ConstantQueue> awaiters;
    /**
     * resumeAll swaps this list in while it drains the other. Java monitors are reentrant, so
     * awaiters registered during the drain, even from a callback on the same thread, land here and
     * wait for the next frame.
     */
    public ArrayList<ConstantQueue> spareAwaiters;
    /**
     * Set to 1 when the first awaiter arrives and back to 0 when the queue is drained or failed;
     * later awaiters do not increment it.
     */
    public final AtomicCounter awaiterCount;
    public Throwable failureCause;

    public ResumeQueue(FrameRequestCallback onNewAwaiters) {
        this.onNewAwaiters = onNewAwaiters;
        monitor = new Object();
        awaiters = new ArrayList<>();
        spareAwaiters = new ArrayList();
        awaiterCount = new AtomicCounter(0);
    }

    /**
     * Only the first failure is kept, and later calls return at once. Each pending caller is
     * resumed with the failure, and then the list is emptied.
     */
    public static final void failAll(ResumeQueue state, Throwable th) {
        synchronized (state.monitor) {
            if (state.failureCause != null) {
                return;
            }
            state.failureCause = th;
            ArrayList pending = state.awaiters;
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                ((ConstantQueue) pending.get(i)).continuation.resumeWith(new FailureResult(th));
            }
            state.awaiters.clear();
            state.awaiterCount.set(0);
        }
    }

    /**
     * After the swap, the loop iterates a list that awaitFrame no longer adds to. That list is
     * cleared at the end and becomes the spare for the next frame.
     */
    public final void resumeAll(long frameTime) {
        synchronized (monitor) {
            ArrayList local = awaiters;
            awaiters = spareAwaiters;
            spareAwaiters = local;
            awaiterCount.set(0);
            int size = local.size();
            for (int i = 0; i < size; ++i) {
                ConstantQueue constantQueue = (ConstantQueue) local.get(i);
                SuspendedContinuation continuation = constantQueue.continuation;

                Object result;
                try {
                    ImageFactory callback = constantQueue.onFrame;
                    // A callback that throws does not stop the batch: its error is wrapped as a
                    // failure result for that caller alone.
                    result = callback.invoke(frameTime);
                } catch (Throwable t) {
                    result = new FailureResult(t);
                }

                continuation.resumeWith(result);
            }

            local.clear();
        }
    }


    @Override
    public final Object awaitFrame(ImageFactory onFrame, ContinuationBase frame) {
        ConstantQueue constantQueue;
        // The continuation is made cancellable before it is queued, so a cancelled caller can be
        // handled by the callback registered below.
        SuspendedContinuation cancellableFrame = new SuspendedContinuation(1, ContinuationUtils.intercepted(frame));
        cancellableFrame.initCancellability();
        SuspendedContinuation cancellableContinuation = cancellableFrame;
        constantQueue = new ConstantQueue(cancellableContinuation, onFrame);
        boolean wasEmpty;

        synchronized (monitor) {
            Throwable cause = failureCause;
            // Once failAll has run, a new caller is resumed with the stored failure and is never
            // queued.
            if (cause != null) {
                cancellableContinuation.resumeWith(new FailureResult(cause));
                return cancellableContinuation.getResult();
            }
            // Only the change from empty to non-empty triggers onNewAwaiters. For example, three
            // awaiters arriving before a frame produce one call.
            wasEmpty = awaiters.isEmpty();
            awaiters.add(constantQueue);
            if (wasEmpty) {
                awaiterCount.set(1);
            }
        }
        // The cancellation callback captures both this queue and the queued entry, so it can act
        // on that specific entry.
        cancellableContinuation.invokeOnCancellation(new CallbackLambda(3, this, constantQueue));
        if (wasEmpty) {
            // If onNewAwaiters throws, every queued awaiter, including this one, is failed with
            // that error.
            try {
                FrameRequestCallback callback = onNewAwaiters;
                callback.invoke();
            } catch (Throwable e) {
                failAll(this, e);
            }
        }
        return cancellableContinuation.getResult();
    }

    @Override
    public final Object fold(Object initial, ValueRequest operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) { return ToastUtils.getElement(this, key); }

    @Override
    public final CoroutineContextKey getKey() { return SharedStatics.frameClockKey; }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) { return ToastUtils.minusKey(this, key); }

    @Override
    public final CoroutineContext plus(CoroutineContext context) { return ToastUtils.plus(this, context); }
}
