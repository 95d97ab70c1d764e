/*
 * Links a ChildTask to the job this node belongs to: a child exception is reported upward through
 * childCancelled, and cancellation is pushed down to the child with that job passed as its parent.
 */
package unnamed;

public final class ContinuationHandler extends CompletionNode implements ChildLink
{
    public final ChildTask continuation;
    
    public ContinuationHandler(final ChildTask continuation) {
        this.continuation = continuation;
    }
    
    @Override
    public final boolean handleException(final Throwable t) {
        return this.getJob().childCancelled(t);
    }
    
    @Override
    public final boolean isCancellable() {
        return true;
    }
    
    @Override
    public final void onCancellation(final Throwable t) {
        this.continuation.cancelWithParent(this.getJob());
    }
}
