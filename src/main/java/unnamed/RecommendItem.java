package unnamed;

/** A recommended app: its package and the store page that offers it. */
public final class RecommendItem {
    public final String packageName;
    public final String url;

    public RecommendItem(String packageName, String url) {
        this.packageName = packageName;
        this.url = url;
    }
}
