package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The callbacks a request still has queued. */
public final class RequestCounter {
    public final AtomicInteger pendingCount = new AtomicInteger();
}
