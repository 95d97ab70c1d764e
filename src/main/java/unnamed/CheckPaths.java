package unnamed;

/** material3's CheckDrawingCache: the check's full path, its drawn segment and the measure between them. */
public final class CheckPaths {
    public final PathWrapper checkPath = new PathWrapper();
    public final PathWrapper segmentPath = new PathWrapper();
    public final PathMeasurer measurer = new PathMeasurer();
}
