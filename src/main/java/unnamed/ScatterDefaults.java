package unnamed;

/** androidx.collection's scatter-map defaults: the metadata of an empty map (one sentinel slot). */
public final class ScatterDefaults {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};
}
