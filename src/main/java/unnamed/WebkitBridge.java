package unnamed;

/** A support-library object that tells WebView which features it implements. */
public interface WebkitBridge {
    String[] getSupportedFeatures();
}
