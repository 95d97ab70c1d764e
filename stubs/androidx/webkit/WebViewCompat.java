// Stand-in for AndroidX WebKit's WebViewCompat: starts WebView up on the config's background executor;
// the callback hears on the main thread.
package androidx.webkit;

import android.content.Context;
import android.os.SystemClock;
import android.webkit.WebSettings;

import unnamed.BinderHolder;

public class WebViewCompat {
    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }

    public static void startUpWebView(Context context, WebViewStartUpConfig config, WebViewStartUpCallback callback) {
        config.getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                long start = SystemClock.uptimeMillis();
                // Loading the default user agent loads WebView's provider.
                WebSettings.getDefaultUserAgent(context);
                new BinderHolder(callback, 0).onSuccess(new WebViewStartUpResult(SystemClock.uptimeMillis() - start));
            }
        });
    }
}
