package unnamed;

import org.chromium.net.UrlResponseInfo;

/** The user's callback of a URL request. */
public interface UrlRequestCallback {
    void onSucceeded(RequestHandler request, UrlResponseInfo info);
}
