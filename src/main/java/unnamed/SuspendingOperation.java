package unnamed;

// A suspend operation that awaits its result, resumed through the given continuation.
public interface SuspendingOperation {
    Object await(long timeout, ContinuationBase continuation);
}
