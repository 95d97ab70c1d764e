package unnamed;

/** Kotlin's ContinuationImpl: the frame of a compiled suspend function. */
public abstract class ContinuationBase extends BaseContinuation {
    public ContinuationBase(Request2 completion) {
        super(completion);
    }
}
