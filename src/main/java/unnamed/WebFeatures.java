package unnamed;

/**
 * AndroidX webkit's WebViewFeature checks: a feature is supported when the installed WebView
 * reports it. No support library WebView is installed here, so none is.
 */
public final class WebFeatures {
    public static final WebFeatures profileFeature = new WebFeatures("MULTI_PROFILE");
    public final String name;

    public WebFeatures(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return false;
    }

    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
