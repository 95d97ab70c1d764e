package unnamed;

import kotlin.coroutines.Continuation;

// A continuation: what a suspending call resumes with its result.
public interface Request2 extends Continuation<Object> {
}
