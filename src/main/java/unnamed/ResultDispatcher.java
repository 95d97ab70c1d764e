package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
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
    public final Set listeners = new LinkedHashSet();

    /** The thread results are delivered on. */
    public Handler handler = new Handler(Looper.getMainLooper());

    /** Who hears a pending result, and the token it is delivered with. */
    public Listener listener;
    public Object token;
    /** Listeners told when the load fails. */
    public final Set errorListeners = new LinkedHashSet();

    public interface Listener {
        void deliver(Object token, Object result);
    }

    /** Tells each error listener (over a copy, under the dispatcher's lock); with none the error is logged. */
    public static void notifyError(ResultDispatcher dispatcher, Throwable error) {
        synchronized (dispatcher) {
            List copy = new ArrayList(dispatcher.errorListeners);
            if (copy.isEmpty()) {
                Log.w("ResultDispatcher", "Load failed and no error listener was added", error);
                return;
            }
            for (Object listener : copy) {
                ((ResultListener) listener).onResult(error);
            }
        }
    }
}
