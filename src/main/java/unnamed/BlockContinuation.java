/*
 * Runs a stored ValueRequest as the body of a ProducerFlow and keeps that same request when the
 * flow is rebuilt with a new context, int setting and overflow mode.
 */
package unnamed;

import kotlin.Unit;

public class BlockContinuation extends ProducerFlow
{
    public final ValueRequest block;
    
    public BlockContinuation(final ValueRequest block, final CoroutineContext coroutineContext, final int n, final OverflowMode overflowMode) {
        super(coroutineContext, n, overflowMode);
        this.block = block;
    }
    
    @Override
    public Object invokeBlock(final BlockScope scope, final Request2 request2) {
        final Object invoke = this.block.invoke(scope, request2);
        // The suspension marker must pass through unchanged. Any other result is discarded and
        // replaced by Unit.
        if (invoke == SuspendState.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Every copy reuses the same block instance, so all copies share it; only the context, n and
     * overflow mode differ.
     */
    @Override
    public ProducerFlow copy(final CoroutineContext coroutineContext, final int n, final OverflowMode overflowMode) {
        return new BlockContinuation(this.block, coroutineContext, n, overflowMode);
    }
    
    /**
     * Puts the block's own text before the parent description, giving "block[X] -> " followed by
     * super.toString().
     */
    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
