/*
 * Base for tasks that, when run, resume a continuation with a pending state: a subclass supplies
 * both, and run delivers the state as a success, a failure or a cancellation under the delegate's
 * thread context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends SchedulerTask {
    /**
     * Only modes 1 and 2 make run check the context's job for cancellation.
     */
    public int resumeMode;

    public DispatchedTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    public abstract Request2 continuation();

    /**
     * Returns the cause of a CompletedExceptionally state and null for anything else, including a
     * null state.
     */
    public Throwable exceptionOf(Object obj) {
        Throwable th;
        CompletedExceptionally completed = obj instanceof CompletedExceptionally ? (CompletedExceptionally) obj : null;
        if (completed != null) {
            th = completed.cause;
        } else {
            th = null;
        }
        return th;
    }

    public void onCancel(CancellationException cause) {
    }

    public Object successOf(Object obj) {
        return obj;
    }

    public abstract Object takeState();

    public final void handleFatal(Throwable th) {
        CoroutinesInternalError error = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        CoroutineExceptions.handleException(continuation().getContext(), error);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (false) {
                throw (DispatchException) null;
            }
            Request2 task = continuation();
            task.getClass();
            // run requires a DispatchedContinuation and resumes its delegate.
            DispatchedContinuation dispatched = (DispatchedContinuation) task;
            Request2 request2 = dispatched.delegate;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = request2.getContext();
            // oldValue is what restoreThreadContext needs to undo this install.
            Object oldValue = CoroutineInternals.updateThreadContext(context, countOrElement);
            Symbol noThreadElements = CoroutineInternals.NO_THREAD_ELEMENTS;
            Job job = null;
            UndispatchedCoroutine undispatched;
            if (oldValue != noThreadElements) {
                undispatched = CoroutineContextUtil.updateUndispatchedCompletion(request2, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                CoroutineContext context2 = request2.getContext();
                Object takeState = takeState();
                Throwable exceptionOf = exceptionOf(takeState);
                if (exceptionOf == null) {
                    boolean cancellable;
                    if (this.resumeMode != 1 && this.resumeMode != 2) {
                        cancellable = false;
                    } else {
                        cancellable = true;
                    }
                    // The job is read only when the state holds no exception, so an exceptional
                    // state is delivered as its own failure even after cancellation.
                    if (cancellable) {
                        job = (Job) context2.get(ContextKeys.JOB);
                    }
                }
                // An inactive job overrides a success state: onCancel runs before the continuation
                // gets the job's cancellation exception as a failure.
                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    onCancel(cancellation);
                    request2.resumeWith(ResultUtil.createFailure(cancellation));
                } else if (exceptionOf != null) {
                    request2.resumeWith(new ResultFailure(exceptionOf));
                } else {
                    request2.resumeWith(successOf(takeState));
                }
            } catch (Throwable th) {
                // The context is restored on both the throwing and the normal path, unless an
                // undispatched completion exists and its clearThreadContext returns false.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    CoroutineInternals.restoreThreadContext(context, oldValue);
                }
                throw th;
            }
            if (undispatched == null || undispatched.clearThreadContext()) {
                CoroutineInternals.restoreThreadContext(context, oldValue);
                return;
            }
        } catch (DispatchException e) {
            CoroutineExceptions.handleException(continuation().getContext(), e.cause);
        } catch (Throwable th2) {
            handleFatal(th2);
        }
    }
}
