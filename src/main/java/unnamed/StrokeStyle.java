package unnamed;

/** Compose ui-graphics' Stroke: width, cap (0 butt, 1 round, 2 square), miter, join; flags mark defaulted arguments. */
public final class StrokeStyle implements DrawStyle {
    public final float width;
    public final int cap;

    public StrokeStyle(float width, int cap, float miter, int join, int flags) {
        this.width = width;
        this.cap = cap;
    }
}
