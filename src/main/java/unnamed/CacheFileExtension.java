package unnamed;

/** Lottie's FileExtension: the suffix of a cached animation file. */
public enum CacheFileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileExtension(String extension) {
        this.extension = extension;
    }
}
