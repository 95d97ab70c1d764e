package unnamed;

/** Kotlin's SuspendLambda: a suspend block of the given arity; create makes a fresh frame for each call. */
public abstract class SuspendTask extends BaseContinuation {
    public final int arity;

    public SuspendTask(int arity, Request2 completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Request2 create(Object receiver, Request2 completion);
}
