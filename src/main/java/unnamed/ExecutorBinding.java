/*
 * Holds a listener together with an executor, and equality and hash depend on the listener alone.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBinding {
    public final ListenerRef listener;
    public final Executor executor;

    public ExecutorBinding(ListenerRef listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Listeners are compared by identity and the executor is ignored, so a set keeps one
        // binding per listener.
        return obj instanceof ExecutorBinding && listener == ((ExecutorBinding) obj).listener;
    }

    @Override
    public final int hashCode() {
        return listener.hashCode();
    }
}
