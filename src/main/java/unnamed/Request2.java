package unnamed;

/** A continuation: what a suspending call resumes with its result (a value or a ResultFailure). */
public interface Request2 {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
