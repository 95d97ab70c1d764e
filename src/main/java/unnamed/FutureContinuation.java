/*
 * Wraps a coroutine continuation so that it is resumed at most once: resumeWith and cancel both
 * claim the done flag under the object's lock, and only the first to do so reaches the delegate. A
 * FailureResult becomes a Kotlin failure result; cancel resumes with a CancellationException and
 * afterwards runs the registered handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Kotlin's CancellableContinuationImpl as a future's await uses it: resumes the waiting coroutine
 * once, with a value or a FailureResult, or cancels it and tells its cancel handler.
 */
public final class FutureContinuation {
    public final Continuation delegate;
    private boolean done;
    private CancelHandler cancelHandler;

    public FutureContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    /**
     * Replaces any earlier handler; a handler set after cancel has already run is never called.
     */
    public synchronized void invokeOnCancellation(CancelHandler handler) {
        this.cancelHandler = handler;
    }

    /**
     * Passes a null cause, whatever cause cancel was given.
     */
    public void invokeHandler(CancelHandler handler) {
        handler.onCancellation(null);
    }

    public void resumeWith(Object result) {
        // Only the flag is checked and set under the lock; the delegate is resumed outside it, so
        // its code never runs while this lock is held.
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
        }
        this.delegate.resumeWith(result instanceof FailureResult ? ResultKt.createFailure(((FailureResult) result).exception) : result);
    }

    public void cancel(Throwable cause) {
        CancelHandler handler;
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            handler = this.cancelHandler;
        }
        CancellationException error = new CancellationException("Continuation cancelled");
        if (cause != null) {
            error.initCause(cause);
        }
        this.delegate.resumeWith(ResultKt.createFailure(error));
        // The handler is called only after the delegate has been resumed with the cancellation.
        if (handler != null) {
            new TaskRunnable4(17, this, handler).run();
        }
    }
}
