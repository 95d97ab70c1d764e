package unnamed;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines' CancellableContinuationImpl: keeps the first result; an early one is returned, a late one resumes the delegate. */
public final class SuspendedContinuation implements Request2 {
    private static final Object UNDECIDED = new Object();
    private final Request2 delegate;
    private Object result = UNDECIDED;
    private boolean suspended;
    private boolean cancellable;
    private ImageFactory cancelHandler;

    public SuspendedContinuation(int resumeMode, Request2 delegate) {
        this.delegate = delegate;
    }

    public void initCancellability() {
        cancellable = true;
    }

    public void invokeOnCancellation(ImageFactory handler) {
        cancelHandler = handler;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    /** The result if there is one already, else the suspension marker; a failure throws. */
    public synchronized Object getResult() {
        if (result == UNDECIDED) {
            suspended = true;
            return SuspendState.COROUTINE_SUSPENDED;
        }
        ResultChecks.throwOnFailure(result);
        return result;
    }

    @Override
    public void resumeWith(Object value) {
        synchronized (this) {
            if (result != UNDECIDED) {
                return;
            }
            result = value;
            if (!suspended) {
                return;
            }
        }
        delegate.resumeWith(value);
    }

    // Once cancellable and not yet resumed: resumes with the failure, then runs the handler.
    public boolean cancel(Throwable cause) {
        synchronized (this) {
            if (!cancellable || result != UNDECIDED) {
                return false;
            }
        }
        resumeWith(new FailureResult(cause != null ? cause : new CancellationException()));
        if (cancelHandler != null) {
            cancelHandler.invoke(cause);
        }
        return true;
    }
}
