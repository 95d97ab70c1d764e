/*
 * BaseConfig over a ConfigSource, adding one shared static IndexedFactory named CACHE_SIZE.
 */
package unnamed;

public final class PrefetchConfig extends BaseConfig {
    public static final IndexedFactory CACHE_SIZE = new IndexedFactory(18);

    public PrefetchConfig(ConfigSource source) {
        super(source);
    }
}
