/*
 * Runs a continuation's resumes on an executor. resumeWith stores the result as state, wrapping a
 * ResultFailure's exception in CompletedExceptionally, and then submits this task to the executor.
 * When the task runs, it reads that state once through takeState, which clears it. The delegate
 * supplies the context, and its thread context elements are captured once, at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A continuation whose resumes run on an executor: each resume is stored and this task submitted. */
public final class DispatchedContinuation extends DispatchedTask implements Request2 {
    public final Executor dispatcher;
    public final Request2 delegate;
    public final Object countOrElement;
    public Object state;

    public DispatchedContinuation(Executor dispatcher, Request2 delegate) {
        super(0);
        this.dispatcher = dispatcher;
        this.delegate = delegate;
        this.countOrElement = CoroutineContextUtils.threadContextElements(delegate.getContext());
    }

    @Override
    public Request2 continuation() {
        return this;
    }

    @Override
    public Object takeState() {
        Object state = this.state;
        // Clearing the state means a second takeState before the next resume returns null.
        this.state = null;
        return state;
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // A failure is turned into CompletedExceptionally so the task can tell an exceptional
        // result from a plain value.
        this.state = result instanceof ResultFailure ? new CompletedExceptionally(((ResultFailure) result).exception) : result;
        this.dispatcher.execute(this);
    }
}
