// Stand-in for AndroidX CoordinatorLayout (androidx.coordinatorlayout, not served): a FrameLayout whose
// children's behaviours follow the views they depend on.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.WindowInsetsWrapper;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dependents are told before each frame, so they follow moves made outside layout too.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                dispatchDependentViewsChanged();
                return true;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).mBehavior;
            if (behavior != null) {
                behavior.onLayoutChild(this, child, getLayoutDirection());
            }
        }
        dispatchDependentViewsChanged();
    }

    private Behavior behaviorOf(int i) {
        return ((LayoutParams) getChildAt(i).getLayoutParams()).mBehavior;
    }

    // The first behaviour that intercepts takes the touch stream.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            Behavior b = behaviorOf(i);
            if (b != null && b.onInterceptTouchEvent(this, getChildAt(i), event)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    // Nested scrolls from a descendant go to every child's behaviour that accepts them (touch type 0).
    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean accepted = false;
        for (int i = 0; i < getChildCount(); i++) {
            Behavior b = behaviorOf(i);
            accepted |= b != null && b.onStartNestedScroll(this, getChildAt(i), child, target, axes, 0);
        }
        return accepted;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        for (int i = 0; i < getChildCount(); i++) {
            Behavior b = behaviorOf(i);
            if (b != null) {
                b.onNestedPreScroll(this, getChildAt(i), target, dx, dy, consumed, 0);
            }
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean handled = false;
        for (int i = 0; i < getChildCount(); i++) {
            Behavior b = behaviorOf(i);
            handled |= b != null && b.onNestedPreFling(this, getChildAt(i), target, velocityX, velocityY);
        }
        return handled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        for (int i = 0; i < getChildCount(); i++) {
            Behavior b = behaviorOf(i);
            if (b != null) {
                b.onStopNestedScroll(this, getChildAt(i), target, 0);
            }
        }
    }

    /** Each child whose behaviour depends on a sibling hears where that sibling is now. */
    public void dispatchDependentViewsChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).mBehavior;
            if (behavior == null) {
                continue;
            }
            for (int j = 0; j < getChildCount(); j++) {
                View dependency = getChildAt(j);
                if (dependency != child && behavior.layoutDependsOn(this, child, dependency)) {
                    behavior.onDependentViewChanged(this, child, dependency);
                }
            }
        }
    }

    // An AppBarLayout gets its own behaviour by default, as in the library.
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.mBehavior == null && child instanceof AppBarLayout) {
            lp.mBehavior = new AppBarLayout.Behavior();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** The child's behaviour, or null. */
        public Behavior mBehavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    /** How a child interacts with its siblings; the library's hooks answer "no interaction" by default. */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        /** Called after the child is laid out; true when the behaviour placed it itself. */
        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target, int axes, int type) {
            return false;
        }

        /** True to take the touch stream away from the children. */
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
            return false;
        }

        public void onNestedPreScroll(CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed, int type) {
        }

        /** True when the behaviour consumed the fling. */
        public boolean onNestedPreFling(CoordinatorLayout parent, V child, View target, float velocityX, float velocityY) {
            return false;
        }

        public void onStopNestedScroll(CoordinatorLayout parent, V child, View target, int type) {
        }
    }

    private WindowInsetsWrapper mLastInsets;

    /** Keeps the insets for the children to lay out against and passes them on. */
    public WindowInsetsWrapper setWindowInsets(WindowInsetsWrapper insets) {
        if (mLastInsets == null || !mLastInsets.insets.equals(insets.insets)) {
            mLastInsets = insets;
            requestLayout();
        }
        return insets;
    }
}
