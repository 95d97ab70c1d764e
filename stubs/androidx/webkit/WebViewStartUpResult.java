// Stand-in for AndroidX WebKit's WebViewStartUpResult: what WebView's start-up reports.
package androidx.webkit;

public final class WebViewStartUpResult {
}
