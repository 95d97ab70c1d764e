/*
 * An immutable rectangle made of four final edges.
 */
package unnamed;

/** Compose ui's Rect: edges in pixels. */
public final class LayoutRect {
    /**
     * A shared empty rectangle at the origin, reusable because no field can change.
     */
    public static final LayoutRect ZERO = new LayoutRect(0f, 0f, 0f, 0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public LayoutRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
