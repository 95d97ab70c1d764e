package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

/** The WebView user agent, read once off the main thread and kept for ad requests. */
public final class ContextValueCache {
    public static String cached;
    public final String value;

    private ContextValueCache(String value) {
        this.value = value;
    }

    public static ContextValueCache from(Context context) {
        return new ContextValueCache(WebSettings.getDefaultUserAgent(context));
    }
}
