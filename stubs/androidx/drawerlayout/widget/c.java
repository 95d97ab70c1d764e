// Stand-in for the drawer's ViewDragHelper (androidx.customview, not served), R8 member names kept.
package androidx.drawerlayout.widget;

import android.view.View;

/** Moves a drawer: o is the edge size in pixels, v slides a view to a position. */
public class c {
    public final int o;
    public final DrawerLayout layout;

    public c(DrawerLayout layout) {
        this.layout = layout;
        this.o = (int) (20 * layout.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Slides the view so its left/top reach the given position; true while it still moves. */
    public boolean v(View view, int left, int top) {
        if (view.getLeft() == left && view.getTop() == top) {
            return false;
        }
        view.animate().x(left).y(top).setDuration(200).start();
        return true;
    }
}
