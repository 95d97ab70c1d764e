package unnamed;

/** Coil's Scale: fit the image inside the target, or fill it. */
public enum ScaleType {
    FILL,
    FIT
}
