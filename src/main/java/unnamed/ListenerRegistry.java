package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners registered with their executors, and the current state they are told of; pending
 * counts deliveries still under way.
 */
public final class ListenerRegistry {
    /** The registered bindings. */
    public static final class Listeners {
        public final Set<ExecutorBinding> entries = new CopyOnWriteArraySet<>();
    }

    public final Listeners listeners = new Listeners();
    public Object state;
    public int pending;

    /** One delivery is done. */
    public synchronized void release() {
        if (this.pending > 0) {
            this.pending--;
        }
        notifyAll();
    }
}
