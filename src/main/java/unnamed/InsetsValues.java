/*
 * Immutable pixel insets of four edges, built by InsetsCompat from platform Insets or
 * system-window insets.
 */
package unnamed;

/** Insets of one type, in pixels. */
public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
