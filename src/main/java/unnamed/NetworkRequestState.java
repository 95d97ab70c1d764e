package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** A request's callback (Cronet's AsyncUrlRequestCallback) and whether the request has reached its end. */
public final class NetworkRequestState {
    public final RequestHandler handler;
    public final UrlRequestCallback callback;
    public boolean completed;

    public NetworkRequestState(RequestHandler handler, UrlRequestCallback callback) {
        this.handler = handler;
        this.callback = callback;
        handler.state = this;
    }

    public void complete() {
        completed = true;
    }

    /** The request is over (cancelled or done): the state is spent. */
    public void recycle() {
        complete();
    }

    /** Where the user's callbacks run: the main thread unless the request was given another. */
    public Executor executor = new Executor() {
        final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /** Runs a user callback on the executor; a refused post ends the request with an error. */
    public void post(Runnable callback, String name) {
        try {
            executor.execute(new ActionRunnable(19, name, callback));
        } catch (RejectedExecutionException e) {
            handler.cancelBecauseOfError(new RequestException("Exception posting task to executor", e));
        }
    }
}
