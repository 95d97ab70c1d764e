/*
 * Plain mutable holder for four crop edges, a bounds rectangle, rotation and a lock flag, with no
 * behavior.
 */
package unnamed;

import android.graphics.RectF;

public final class CropState {
    public float bottom;
    public RectF bounds;
    public float left;
    public float right;
    public float rotation;
    public float top;
    public boolean locked;
}
