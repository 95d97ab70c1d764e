package unnamed;

/** kotlinx's ChannelFlow: a flow produced into a channel of the given capacity and overflow mode. */
public abstract class ProducerFlow {
    public final CoroutineContext context;
    public final int capacity;
    public final OverflowMode onBufferOverflow;

    public ProducerFlow(CoroutineContext context, int capacity, OverflowMode onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** Runs the producing block in scope. */
    public abstract Object invokeBlock(BlockScope scope, Request2 continuation);

    /** The same flow with another context, capacity and overflow mode. */
    public abstract ProducerFlow copy(CoroutineContext context, int capacity, OverflowMode onBufferOverflow);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[context=" + context + ", capacity=" + capacity + ", onBufferOverflow=" + onBufferOverflow + "]";
    }
}
