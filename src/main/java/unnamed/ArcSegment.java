package unnamed;

/**
 * One arc of Compose's ArcSpline between (x1, y1) at time1 and (x2, y2) at time2. Mode 1 and 2
 * arc one way or the other; 4 and 5 (and 3) run straight.
 */
public final class ArcSegment {
    public final float time1;
    public final float time2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final int mode;

    public ArcSegment(float time1, float time2, float x1, int mode, float y1, float x2, float y2) {
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.mode = mode;
    }
}
