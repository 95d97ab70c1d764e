package unnamed;

/** Tracks image requests so they can be restarted when the network returns. */
public final class RequestTracker {
    public final Object lock = new Object();
    public final Object state = new TrackerState();
}
