package unnamed;

/** What a full channel buffer does with a new element. */
public enum OverflowMode {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
