package unnamed;

/**
 * Kotlin's BaseContinuationImpl: a suspend function's frame. Each resume runs invokeSuspend, and a
 * result that is not the suspension marker goes on to the completion.
 */
public abstract class BaseContinuation implements Request2 {
    public final Request2 completion;

    public BaseContinuation(Request2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return this.completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        // A loop rather than recursion, so deep completion chains do not grow the stack.
        while (true) {
            Request2 completion = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == SuspendState.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultUtil.createFailure(e);
            }
            if (!(completion instanceof BaseContinuation)) {
                completion.resumeWith(outcome);
                return;
            }
            current = (BaseContinuation) completion;
            param = outcome;
        }
    }
}
