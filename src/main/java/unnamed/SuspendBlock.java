package unnamed;

/** A suspend lambda of one argument; kind 19 emits its argument into the collector target. */
public class SuspendBlock implements ValueRequest {
    public final Object target;
    public final Request2 completion;
    public final int kind;

    public SuspendBlock(Object target, Request2 completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ValueCollector) this.target).emit(value, (Request2) continuation);
    }
}
