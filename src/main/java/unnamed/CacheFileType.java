package unnamed;

/** Kind of a cached animation file, with its extension. */
public enum CacheFileType {
    JSON(".json"), ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
