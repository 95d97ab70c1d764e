/*
 * A CoordinatorLayout behavior that slides a RecyclerView child up through translationY, from 0
 * down to minus getCollapseDistance. It does this while a nested scroll comes from a
 * staggered-grid list that sits at its very top. A down touch notes in scrollState whether the
 * child is fully collapsed, and it lets the ViewPager2 in viewPagerRef take swipes only when the
 * child is not collapsed. Releasing between the ends starts a 300 ms OverScroller run toward one
 * end, with a TaskRunnable4 posted to the child. Touches are intercepted until that scroller
 * finishes.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.model.x.launcher.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import unnamed.Checks;
import unnamed.NetworkUtils;
import unnamed.TaskRunnable4;

public final class WallpaperDetailScrollBehavior extends CoordinatorLayout.Behavior {

    public final Context context;
    public final OverScroller scroller;
    public TaskRunnable4 flingRunnable;
    public int scrollState;
    /**
     * RecyclerView.SCROLL_STATE_SETTLING, which is 2, is used here only as the "was fully
     * collapsed" marker in scrollState; 0 means anything else.
     */
    public final int collapsedState;
    public WeakReference viewPagerRef;

    public WallpaperDetailScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        collapsedState = RecyclerView.SCROLL_STATE_SETTLING;
        // The PathInterpolator curve is used only when NetworkUtils.useInterpolator is set;
        // otherwise the OverScroller uses its default interpolation.
        if (NetworkUtils.useInterpolator) {
            PathInterpolator interpolator = new PathInterpolator(0.3F, 0.0F, 0.1F, 1.0F);
            scroller = new OverScroller(context, interpolator);
            return;
        }
        scroller = new OverScroller(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout layout, View view,
        MotionEvent event) {
        RecyclerView child = (RecyclerView) view;

        // While a settle run is still going, every touch is intercepted, so the list does not
        // receive it.
        if (!scroller.isFinished()) {
            return true;
        }

        if (event.getAction() == 0) {
            // Only full collapse gives collapsedState. Expanded and partly collapsed positions
            // both give 0, so pager swiping is disabled only while collapsed.
            if (child.getTranslationY() <= -getCollapseDistance()) {
                scrollState = collapsedState;
            } else if (child.getTranslationY() >= 0.0F) {
                scrollState = 0;
            } else {
                scrollState = 0;
            }
            Reference ref = viewPagerRef;
            // viewPagerRef must be assigned before the first down touch, or this throws. A pager
            // that has already been collected is simply skipped.
            if (ref == null) {
                Checks.throwUninitialized("viewPagerWeak");
                throw null;
            }
            ViewPager2 pager = (ViewPager2) ref.get();
            if (pager != null) {
                pager.setUserInputEnabled(scrollState == 0);
            }
            // A new touch drops any pending posted step and forgets it, so a finished or cancelled
            // run does not leave a stale runnable behind.
            child.removeCallbacks(flingRunnable);
            flingRunnable = null;
        }

        return super.onInterceptTouchEvent(layout, child, event);
    }

    public final int getCollapseDistance() {
        if (context instanceof WallpaperDetailPagerActivity) {
            WallpaperDetailPagerActivity activity = (WallpaperDetailPagerActivity) context;
            // For example, an item height of 600, a top padding of 100 and a title bar of 150 give
            // 600 + 100 - 150 + 4 + 220 = 774 pixels. The cast truncates the result.
            return (int) (activity.getResources().getDimension(R.dimen.wp_detail_preview_item_height)
                + activity.getBinding().contentLayout.getPaddingTop()
                - activity.getBinding().titleBar.getHeight() + 4.0F + 220.0F);
        }
        int itemHeight = (int) context.getResources().getDimension(R.dimen.wp_detail_preview_item_height);
        // Outside that activity, the distance is the item height plus what NetworkUtils.dpToPx
        // returns for 6.
        return NetworkUtils.dpToPx(context, 6.0F) + itemHeight;
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout layout, View view,
        View target, int dx, int dy, int[] consumed, int type) {
        View child = (RecyclerView) view;

        if (target instanceof RecyclerView) {
            RecyclerView.LayoutManager layoutManager =
                ((RecyclerView) target).getLayoutManager();

            if (layoutManager instanceof StaggeredGridLayoutManager) {
                RecyclerView.LayoutManager gridManager = (StaggeredGridLayoutManager) layoutManager;
                View firstChild = gridManager.getChildAt(0);
                // Only move the list while its content is scrolled to the very top
                if ((gridManager.getChildCount() > 0 && firstChild != null ? gridManager.getPosition(firstChild) : 0) == 0
                    && (firstChild == null || firstChild.getTop() == target.getPaddingTop())) {
                    // The child moves when partly collapsed, when fully open and dy > 0 (pushing
                    // up), or when fully collapsed and dy < 0 (pulling down). Other cases leave
                    // the scroll to the list.
                    if (child.getTranslationY() < 0.0F && child.getTranslationY() > -getCollapseDistance()
                        || child.getTranslationY() == 0.0F && dy > 0
                        || child.getTranslationY() <= -getCollapseDistance() && dy < 0) {
                        // The new value is clamped to [-distance, 0]: from -760 with dy 30 and a
                        // distance of 774, -790 becomes -774. All of dy is still reported as
                        // consumed.
                        float translationY = child.getTranslationY() - dy;
                        child.setTranslationY(translationY <= 0.0F
                            ? Math.max(translationY, (float) -getCollapseDistance()) : 0.0F);
                        consumed[1] = dy;
                    }
                }
            }
        }
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout layout, View view,
        View target, float velocityX, float velocityY) {
        View child = (RecyclerView) view;

        // A fling is swallowed (true) unless the child is fully collapsed and no settle run is
        // active; in that case the Behavior default decides.
        if (!(child.getTranslationY() > -getCollapseDistance()) && scroller.isFinished()) {
            return super.onNestedPreFling(layout, child, target, velocityX, velocityY);
        }
        return true;
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout layout, View view,
        View directTargetChild, View target, int axes, int type) {
        RecyclerView child = (RecyclerView) view;

        // Any vertical nested scroll is accepted, whatever the target, so onNestedPreScroll and
        // onStopNestedScroll get called.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout layout, View view,
        View target, int type) {
        View child = (RecyclerView) view;

        // Settling happens only from a partly collapsed position; a child already at 0 or at full
        // collapse is left alone.
        if (child.getTranslationY() != 0.0F && child.getTranslationY() > -getCollapseDistance()) {
            TaskRunnable4 previousRunnable = flingRunnable;
            if (previousRunnable != null) {
                child.removeCallbacks(previousRunnable);
                flingRunnable = null;
            }
            TaskRunnable4 runnable = new TaskRunnable4(24, this, child);
            flingRunnable = runnable;
            int state = scrollState;
            OverScroller overScroller = scroller;
            // scrollState 0 animates to full collapse: from -300 with a distance of 774, the delta
            // is -474. A touch that began collapsed animates back to 0 with a delta of -startY.
            if (state == 0) {
                int startY = (int) child.getTranslationY();
                overScroller.startScroll(0, startY, 0, -getCollapseDistance() - startY, 300);
                // Right after startScroll, computeScrollOffset reports the run as active, so the
                // runnable is posted; NetworkUtils.usePostOnAnimation picks postOnAnimation or
                // post.
                if (overScroller.computeScrollOffset()) {
                    if (NetworkUtils.usePostOnAnimation) {
                        child.postOnAnimation(runnable);
                    } else {
                        child.post(runnable);
                    }
                }
            } else {
                int startY = (int) child.getTranslationY();
                overScroller.startScroll(0, startY, 0, -startY, 300);
                if (overScroller.computeScrollOffset()) {
                    if (NetworkUtils.usePostOnAnimation) {
                        child.postOnAnimation(runnable);
                    } else {
                        child.post(runnable);
                    }
                }
            }
            // super is called only when a settle run was started.
            super.onStopNestedScroll(layout, child, target, type);
        }
    }
}
