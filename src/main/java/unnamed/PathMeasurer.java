package unnamed;

import android.graphics.PathMeasure;

/** Compose ui-graphics' AndroidPathMeasure over a platform PathMeasure. */
public final class PathMeasurer {
    public final PathMeasure measure = new PathMeasure();

    /** Puts the stretch from start to stop along the measured path into destination. */
    public boolean getSegment(float start, float stop, PathWrapper destination) {
        return measure.getSegment(start, stop, destination.path, true);
    }
}
