package unnamed;

import org.chromium.net.UrlResponseInfo;

/** The user's callback of a URL request. */
public interface UrlRequestCallback {
    void onSucceeded(RequestHandler request, UrlResponseInfo info);

    /** Told that the response headers are in; the callback then reads the body. */
    default void onResponseStarted(RequestHandler request, UrlResponseInfo info) {
    }

    /** Told of a redirect; by default the redirect is followed. */
    default void onRedirectReceived(RequestHandler request, UrlResponseInfo info, String newLocationUrl) {
        request.followRedirect();
    }

    /** Told that the request was cancelled; as in Cronet, a callback that does not care need not override it. */
    default void onCanceled(RequestHandler request, UrlResponseInfo info) {
    }
}
