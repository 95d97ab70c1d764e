package unnamed;

import android.os.AsyncTask;
import android.util.Log;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** A Java-stack URL request (Cronet's JavaUrlRequest) as its callbacks see it. */
public final class RequestHandler {
    /** The request's callback side; set when its NetworkRequestState is made. */
    public NetworkRequestState state;

    /** An exception thrown by the user's callback is logged, not rethrown. */
    public static void logFailure(RequestHandler request, String method, Exception e) {
        Log.e("JavaUrlRequest", "Exception in " + method + " method", e);
    }

    /** The open connection, the URLs followed so far (the current one last) and the current URL. */
    public HttpURLConnection connection;
    public final List<String> urlChain = new ArrayList<>();
    public String url;
    /** The response once its headers arrived, and its body as a channel. */
    public ResponseDetails responseInfo;
    public ReadableByteChannel responseChannel;
    /** The connection step queued next and the one running. */
    public Object pendingRequest;
    public Object currentRequest;
    /** Requests of this engine not yet finished. */
    public final ActiveCount activeCount = new ActiveCount();

    /** A count of unfinished requests. */
    public static final class ActiveCount {
        public final AtomicInteger counter = new AtomicInteger();
    }

    /** The response is known: the current URL is the one it came from. */
    public void onResponseInfoSet() {
        this.url = this.responseInfo.getUrl();
    }

    /** A callback failed: it is logged (the request goes on). */
    public static void reportError(RequestHandler request, String method, Exception e) {
        logFailure(request, method, e);
    }

    /**
     * Cronet's request states: 0 not started, 1 started, 2 redirect received, 3 awaiting follow
     * redirect, 4 awaiting read, 5 reading, 6 error, 7 complete, 8 cancelled.
     */
    public final AtomicInteger status = new AtomicInteger();
    /** Why the request failed, once it has. */
    public IOException error;
    /** The network work of this request runs in order on this executor. */
    public Executor executor = AsyncTask.SERIAL_EXECUTOR;

    /** Moves from one state to another and then runs the action; nothing happens if the state differs. */
    public boolean changeState(int expected, int next, Runnable action) {
        if (!status.compareAndSet(expected, next)) {
            return false;
        }
        if (action != null) {
            action.run();
        }
        return true;
    }

    /** Queues a network step; a step that throws ends the request with an error. */
    public void enqueue(String name, Runnable task) {
        safeRunTask(name, task);
    }

    public void safeRunTask(String name, Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    cancelBecauseOfError(new RequestException("Exception in " + name, e));
                }
            }
        });
    }

    /** After a redirect the callback accepted: the pending URL is opened next. */
    public void followRedirect() {
        changeState(3, 1, new TaskRunnable2(this, 23));
    }

    /** Ends a request that is not over yet in the error state and tells the callback it is cancelled. */
    public void cancelBecauseOfError(IOException e) {
        int current;
        do {
            current = status.get();
            if (current >= 6) {
                return;
            }
        } while (!status.compareAndSet(current, 6));
        error = e;
        if (connection != null) {
            connection.disconnect();
        }
        state.post(new ActionRunnable(18, state, responseInfo), "onCanceled");
    }

    /** The network to open the URL on (-1 the default) and the engine, whose context finds it. */
    public long networkHandle = -1L;
    public UrlEngine engine;
    /** Request headers (names match case-blind), the user agent sent when none is set, and the method. */
    public final Map headers = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    public String userAgent;
    public String method = "GET";
    /** The body to upload, read on uploadExecutor into outputSink; null sends none. */
    public DelegatingUploadProvider uploadProvider;
    public Executor uploadExecutor;
    public OutputTaskState outputSink;
    /** The load status shown while connecting and sending. */
    public final UrlRequestStatus loadStatus = new UrlRequestStatus();
}
