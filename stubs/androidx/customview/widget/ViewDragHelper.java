// Stand-in for androidx.customview.widget.ViewDragHelper (AndroidX customview, not served): the drawer's drag helper.
package androidx.customview.widget;

import android.view.View;
import android.view.ViewGroup;

/** Moves a view: mEdgeSize is the edge size in pixels, smoothSlideViewTo slides a view to a position. */
public class ViewDragHelper {
    public final int mEdgeSize;
    public final ViewGroup mParentView;

    public ViewDragHelper(ViewGroup parentView) {
        this.mParentView = parentView;
        this.mEdgeSize = (int) (20 * parentView.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Slides the view so its left/top reach the given position; true while it still moves. */
    public boolean smoothSlideViewTo(View view, int left, int top) {
        if (view.getLeft() == left && view.getTop() == top) {
            return false;
        }
        view.animate().x(left).y(top).setDuration(200).start();
        return true;
    }
}
