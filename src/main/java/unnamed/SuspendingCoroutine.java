/*
 * Continuation state machine that starts a two-argument suspend block once and then returns the
 * value it is resumed with.
 */
package unnamed;

public final class SuspendingCoroutine extends ContinuationBase {
    public int state;
    public final ValueRequest suspendBlock;
    public final Request2 completion;

    public SuspendingCoroutine(Request2 request2, Request2 request22, ValueRequest valueRequest) {
        super(request2);
        this.suspendBlock = valueRequest;
        this.completion = request22;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // State 0 means not started, 1 means the block ran and a resume is awaited, and 2 means
        // completed.
        int i = this.state;
        if (i == 0) {
            this.state = 1;
            // A failure delivered as the start value is rethrown before the block runs.
            ResultUtils.throwOnFailure(obj);
            ValueRequest valueRequest = this.suspendBlock;
            FreeStylePrefs.checkFunctionArity(2, valueRequest);
            // The block receives the completion and this continuation; if it suspends, the later
            // resume lands in state 1.
            return valueRequest.invoke(this.completion, this);
        } else if (i != 1) {
            // Any resume after completion fails.
            ManagedChannelImplBuilder.throwIllegalState("This coroutine had already completed");
            return null;
        } else {
            this.state = 2;
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
    }
}
