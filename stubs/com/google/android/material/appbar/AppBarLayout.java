// Stand-in for Material Components' AppBarLayout (com.google.android.material, not served): a vertical
// bar whose behaviour moves it.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    /** Moves the bar vertically. */
    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        private AppBarLayout view;
        private int offset;

        /** Sets the bar's offset from its laid-out top; false when it is already there. */
        public boolean setTopAndBottomOffset(int offset) {
            if (this.offset == offset) {
                return false;
            }
            int delta = offset - this.offset;
            this.offset = offset;
            if (view != null) {
                view.offsetTopAndBottom(delta);
            }
            return true;
        }

        // Layout puts the bar back at its top, so the offset is applied again.
        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
            view = child;
            child.offsetTopAndBottom(offset);
            return true;
        }
    }
}
