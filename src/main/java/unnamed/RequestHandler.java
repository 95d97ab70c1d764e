package unnamed;

import android.util.Log;

/** A Java-stack URL request (Cronet's JavaUrlRequest) as its callbacks see it. */
public final class RequestHandler {
    public final RequestCounter state = new RequestCounter();

    /** An exception thrown by the user's callback is logged, not rethrown. */
    public static void logFailure(RequestHandler request, String method, Exception e) {
        Log.e("JavaUrlRequest", "Exception in " + method + " method", e);
    }

    /** The open connection, the URLs followed so far (the current one last) and the current URL. */
    public java.net.HttpURLConnection connection;
    public final java.util.List<String> urlChain = new java.util.ArrayList<>();
    public String url;
    /** The response once its headers arrived, and its body as a channel. */
    public ResponseDetails responseInfo;
    public java.nio.channels.ReadableByteChannel responseChannel;
    /** The connection step queued next and the one running. */
    public Object pendingRequest;
    public Object currentRequest;
    /** Requests of this engine not yet finished. */
    public final ActiveCount activeCount = new ActiveCount();

    /** A count of unfinished requests. */
    public static final class ActiveCount {
        public final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();
    }

    /** The response is known: the current URL is the one it came from. */
    public void onResponseInfoSet() {
        this.url = this.responseInfo.getUrl();
    }

    /** A callback failed: it is logged (the request goes on). */
    public static void reportError(RequestHandler request, String method, Exception e) {
        logFailure(request, method, e);
    }
}
