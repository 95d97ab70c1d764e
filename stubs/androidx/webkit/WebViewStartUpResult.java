// Stand-in for AndroidX WebKit's WebViewStartUpResult: how long WebView's start-up took.
package androidx.webkit;

public final class WebViewStartUpResult {
    public final long totalTimeInUiThreadMillis;

    public WebViewStartUpResult(long totalTimeInUiThreadMillis) {
        this.totalTimeInUiThreadMillis = totalTimeInUiThreadMillis;
    }
}
