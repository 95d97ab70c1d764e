// Stand-in for AndroidX CoordinatorLayout (androidx.coordinatorlayout, not served): a FrameLayout whose
// children's behaviours follow the views they depend on.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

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
            Behavior behavior = ((d) child.getLayoutParams()).a;
            if (behavior != null) {
                behavior.onLayoutChild(this, child, getLayoutDirection());
            }
        }
        dispatchDependentViewsChanged();
    }

    /** Each child whose behaviour depends on a sibling hears where that sibling is now. */
    public void dispatchDependentViewsChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = ((d) child.getLayoutParams()).a;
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
        d lp = (d) child.getLayoutParams();
        if (lp.a == null && child instanceof AppBarLayout) {
            lp.a = new AppBarLayout.Behavior();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof d;
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new d(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new d(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new d(p.width, p.height);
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
    }

    private unnamed.WindowInsetsWrapper mLastInsets;

    /** Keeps the insets for the children to lay out against and passes them on. */
    public unnamed.WindowInsetsWrapper setWindowInsets(unnamed.WindowInsetsWrapper insets) {
        if (mLastInsets == null || !mLastInsets.insets.equals(insets.insets)) {
            mLastInsets = insets;
            requestLayout();
        }
        return insets;
    }
}
