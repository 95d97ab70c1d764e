package unnamed;

// Owner of a request queue.
public final class QueueOwner {
}
