package unnamed;

/**
 * One arc of Compose's ArcSpline. Mode 1 and 2 arc one way or the other; 4 and 5 (and 3) run
 * straight.
 */
public final class ArcSegment {
    public final int mode;

    public ArcSegment(float time1, float time2, float x1, int mode, float y1, float x2, float y2) {
        this.mode = mode;
    }
}
