/*
 * Caps an AppBarLayout's scroll offset: whenever the reported offset is greater than threshold,
 * the bar's AppBarLayout.Behavior is set back to threshold.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class OffsetThresholdListener implements AppBarLayout.OnOffsetChangedListener {
    public final int threshold;

    public OffsetThresholdListener(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int threshold = this.threshold;
        // Offsets at or below threshold pass unchanged; with threshold -100, an offset of -40 is
        // pinned to -100. Nothing happens unless the bar sits in a CoordinatorLayout with an
        // AppBarLayout.Behavior.
        if (i > threshold) {
            ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).mBehavior;
                if (behavior instanceof AppBarLayout.Behavior) {
                    ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(threshold);
                }
            }
        }
    }
}
