/*
 * Receives the request id when a WebView reports that the visual state for that request is
 * complete.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewVisualStateCallback extends WebView.VisualStateCallback {
    @Override
    public final void onComplete(long requestId) {
        throw null;
    }
}
