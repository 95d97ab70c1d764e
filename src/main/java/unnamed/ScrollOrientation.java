package unnamed;

/** Compose foundation's Orientation. */
public enum ScrollOrientation {
    Vertical,
    Horizontal
}
