package unnamed;

/** Coil's exif orientation strategy for decodes: PRIMARY where cheap, SECONDARY always. */
public enum DecodeMode {
    PRIMARY,
    SECONDARY
}
