/*
 * Resumes a suspended owner.await call. invokeSuspend stores the result, sets bit 31 of label (so
 * 1 becomes -2147483647), then calls await(0L, this) again.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public final SuspendingOperation owner;
    public int label;
    public ContinuationState state;
    public Object result;

    public ResumableContinuation(SuspendingOperation owner, ContinuationBase base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.await(0L, this);
    }
}
