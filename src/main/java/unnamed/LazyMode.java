package unnamed;

/** How a lazy value is guarded: synchronized, publication or none. */
public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
