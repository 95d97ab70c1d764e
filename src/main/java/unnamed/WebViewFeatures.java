package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A WebView feature, supported when the installed WebView declares it. */
public final class WebViewFeatures {
    /** The features the installed WebView declares; none without a WebView provider. */
    public static final Set<String> declared = new HashSet<>();
    public static final WebViewFeatures messageArrayBuffer = new WebViewFeatures("WEB_MESSAGE_ARRAY_BUFFER");
    public final String name;

    public WebViewFeatures(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return declared.contains(name);
    }
}
