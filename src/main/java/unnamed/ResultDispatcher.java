package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subclasses deliver either an error or a success to a DispatchTarget.
 */
public abstract class ResultDispatcher {
    public AtomicReference reference;

    public abstract void dispatchError(DispatchTarget target);

    public abstract void dispatchSuccess(DispatchTarget target);

    /** The finished load, once there is one, and who hears its value. */
    public volatile LoadResult result;
    public final java.util.Set listeners = new java.util.LinkedHashSet();

    /** The thread results are delivered on. */
    public android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Who hears a pending result, and the token it is delivered with. */
    public Listener listener;
    public Object token;
    /** Listeners told when the load fails. */
    public final java.util.Set errorListeners = new java.util.LinkedHashSet();

    public interface Listener {
        void deliver(Object token, Object result);
    }

    /** Tells each error listener (over a copy, under the dispatcher's lock); with none the error is logged. */
    public static void notifyError(ResultDispatcher dispatcher, Throwable error) {
        synchronized (dispatcher) {
            java.util.List copy = new java.util.ArrayList(dispatcher.errorListeners);
            if (copy.isEmpty()) {
                android.util.Log.w("ResultDispatcher", "Load failed and no error listener was added", error);
                return;
            }
            for (Object listener : copy) {
                ((ResultListener) listener).onResult(error);
            }
        }
    }
}
