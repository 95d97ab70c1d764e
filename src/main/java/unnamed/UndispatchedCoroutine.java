package unnamed;

/**
 * Runs a block in another context without dispatching: resumes go straight to the caller's
 * continuation, and thread state saved here is restored when the block completes.
 */
public final class UndispatchedCoroutine implements Request2 {
    public final CoroutineContext context;
    public final Request2 continuation;
    public CoroutineContext savedContext;
    public Object savedOldValue;
    public boolean threadStateSaved;

    public UndispatchedCoroutine(CoroutineContext context, Request2 continuation) {
        this.context = context;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    public final void saveThreadContext(CoroutineContext context, Object oldValue) {
        this.threadStateSaved = true;
        this.savedContext = context;
        this.savedOldValue = oldValue;
    }

    /**
     * Drops the saved state. True when the caller must restore the thread context itself, false
     * when this coroutine already restored it on completion.
     */
    public final boolean clearThreadContext() {
        boolean restoredHere = this.threadStateSaved && this.savedContext == null;
        this.threadStateSaved = false;
        this.savedContext = null;
        this.savedOldValue = null;
        return !restoredHere;
    }

    @Override
    public void resumeWith(Object result) {
        if (this.savedContext != null) {
            CoroutineInternals.restoreThreadContext(this.savedContext, this.savedOldValue);
            this.savedContext = null;
            this.savedOldValue = null;
        }
        this.continuation.resumeWith(result);
    }
}
