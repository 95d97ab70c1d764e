package unnamed;

import java.util.concurrent.CancellationException;

/** A coroutine's job, held in its context under ContextKeys.JOB. */
public interface Job extends CoroutineContextElement {
    boolean isActive();

    CancellationException getCancellationException();

    /** A child failed with cause; true when this job handles it. */
    boolean childCancelled(Throwable cause);
}
