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
}
