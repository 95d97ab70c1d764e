// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX drawerlayout, not served; R8 member names kept).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/** Content first, then drawers at the left (gravity 3) and right (5) edges that slide in. */
public class DrawerLayout extends ViewGroup {
    /** Children were sent a cancel event for the current drag. */
    public boolean q;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the view is a drawer (has a left or right gravity). */
    public static boolean i(View view) {
        int gravity = ((LayoutParams) view.getLayoutParams()).gravity;
        return (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    /** The drawer at the given edge gravity, or null. */
    public View d(int gravity) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int childGravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
            if ((childGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == gravity) {
                return child;
            }
        }
        return null;
    }

    /** Lock mode of a drawer: 0 unlocked, 1 locked closed, 2 locked open. */
    public int f(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).lockMode;
    }

    /** Closes a drawer, animated or at once. */
    public void b(View drawer, boolean animate) {
        LayoutParams params = (LayoutParams) drawer.getLayoutParams();
        params.onScreen = 0.0f;
        params.c = false;
        int left = d(Gravity.LEFT) == drawer ? -drawer.getWidth() : getWidth();
        if (animate) {
            drawer.animate().x(left).setDuration(250).start();
        } else {
            drawer.offsetLeftAndRight(left - drawer.getLeft());
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int left;
            if (!i(child)) {
                left = 0;
            } else if (d(Gravity.LEFT) == child) {
                left = -childWidth + (int) (childWidth * params.onScreen);
            } else {
                left = width - (int) (childWidth * params.onScreen);
            }
            child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;
        public float onScreen;
        /** The drawer is peeking (shown a little while the edge is held). */
        public boolean c;
        public int lockMode;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** Drag callback of one drawer edge: its gravity, its drag helper and the layout. */
    public static class ViewDragCallback {
        public final int mAbsGravity;
        public final ViewDragHelper mDragger;
        /** The layout (R8's name for the outer instance). */
        public final DrawerLayout d;

        public ViewDragCallback(DrawerLayout layout, int gravity) {
            this.d = layout;
            this.mAbsGravity = gravity;
            this.mDragger = new ViewDragHelper(layout);
        }
    }
}
