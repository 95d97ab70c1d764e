package unnamed;

import android.graphics.RectF;

/** Where an icon's content sits: scale, offset, shape and transparent insets (fractions). */
public final class IconMetrics {
    public float scale;
    public final float offsetX;
    public final float offsetY;
    public final int shape;
    public final RectF insets;
    public float contentScale = 1.0f;
    public int mode;

    public IconMetrics(float scale, float offsetX, float offsetY, int shape, RectF insets) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
        this.insets = insets;
    }
}
