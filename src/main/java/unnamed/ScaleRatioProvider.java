package unnamed;

/** Compose's ContentScale: the scale that fits a source size into a destination (both packed). */
public interface ScaleRatioProvider {
    long computeScaleFactor(long srcSize, long dstSize);
}
