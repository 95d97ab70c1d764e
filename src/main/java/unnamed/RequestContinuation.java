package unnamed;

/** A suspended waiter (kotlinx CancellableContinuation). */
public interface RequestContinuation {
    boolean cancel(Throwable cause);

    void resumeWith(Object result);
}
