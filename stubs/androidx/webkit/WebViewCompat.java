// Stand-in for AndroidX WebKit's WebViewCompat: the start-up callback that BinderHolder implements.
package androidx.webkit;

public class WebViewCompat {
    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }
}
