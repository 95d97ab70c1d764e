package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Future;

/** A result still being computed for a dispatcher; getResult waits for it and throws if it failed. */
public final class PendingResult {
    public final ResultDispatcher owner;
    public final Future future;

    public PendingResult(ResultDispatcher owner, Future future) {
        this.owner = owner;
        this.future = future;
    }

    public Object getResult() {
        return Futures.getUnchecked(future);
    }
}
