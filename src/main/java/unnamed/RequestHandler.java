package unnamed;

import android.util.Log;

/** A Java-stack URL request (Cronet's JavaUrlRequest) as its callbacks see it. */
public final class RequestHandler {
    public final RequestCounter state = new RequestCounter();

    /** An exception thrown by the user's callback is logged, not rethrown. */
    public static void logFailure(RequestHandler request, String method, Exception e) {
        Log.e("JavaUrlRequest", "Exception in " + method + " method", e);
    }
}
