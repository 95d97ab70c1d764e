package unnamed;

/** Kotlin's SuspendLambda: a block's frame, made per call by create; kind 19 emits into the collector target. */
public class SuspendBlock extends ContinuationBase implements ValueRequest {
    public final Object target;
    public final int kind;
    private Object argument;

    public SuspendBlock(Object target, Request2 completion, int kind) {
        super(completion);
        this.target = target;
        this.kind = kind;
    }

    public SuspendBlock(int arity, Request2 completion) {
        // A subclass keeps its arity in kind.
        this(null, completion, arity);
    }

    /** A fresh frame of this block for one call, resuming completion when done. */
    public Request2 create(Object value, Request2 completion) {
        SuspendBlock frame = new SuspendBlock(this.target, completion, this.kind);
        frame.argument = value;
        return frame;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ValueCollector) this.target).emit(value, (Request2) continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return ((ValueCollector) this.target).emit(this.argument, this);
    }
}
