/*
 * Places a view by setting its four edges directly, without a layout pass.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Places a view at a rectangle. */
public final class ViewRectHelper {
    /**
     * For example, Rect(10, 20, 110, 70) gives a 100 × 50 view.
     */
    public static void applyBounds(Rect rect, View view) {
        view.setLeft(rect.left);
        view.setTop(rect.top);
        view.setRight(rect.right);
        view.setBottom(rect.bottom);
    }
}
