package unnamed;

/** Glide's DiskCache.Writer as passed to a disk cache's put: the entry to write. */
public class LoaderConfig {
}
