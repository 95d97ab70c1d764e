/*
 * A CoordinatorLayout behavior for a ThemeAppBarLayout header that never takes part in nested
 * scrolling: both exits of onStartNestedScroll return false, and the call serves only as a hook.
 * While headerHeight is not yet positive, it records the header's measured height and width and
 * its divider view. When the scroll target is a CustomRecyclerView, it moves a HeadScrollListener
 * onto that list and keeps the listener only through a weak reference.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import unnamed.HeadScrollListener;
import unnamed.NetworkUtils;
import unnamed.Objects2;

public final class WallpaperDetailHeadBehavior extends CoordinatorLayout.Behavior {

    public final float commonMargin;
    public final float standardScrollHeight;
    public int headerHeight;
    public int headerWidth;
    public View dividerLine;
    public ViewGroup.LayoutParams dividerLayoutParams;
    /**
     * Because the listener is held weakly, once it is collected get() returns null, and the code
     * treats that the same as having no listener.
     */
    public WeakReference scrollListenerRef;

    public WallpaperDetailHeadBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonMargin = context.getResources().getDimension(R.dimen.common_margin);
        standardScrollHeight = context.getResources().getDimension(R.dimen.standard_scroll_height);
        context.getResources().getDimensionPixelOffset(R.dimen.common_margin);
        context.getResources().getDimensionPixelOffset(R.dimen.standard_scroll_height);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout layout, View child,
        View directTargetChild, View target, int axes, int type) {
        View appBar = (ThemeAppBarLayout) child;

        // (axes & 2) tests ViewCompat.SCROLL_AXIS_VERTICAL. Capture proceeds for a non-vertical
        // scroll, or when the space left beside the target exceeds the header, e.g. 1920 - 1500 =
        // 420 > 300. The headerHeight <= 0 test makes it run once a positive height is stored.
        if (((axes & 2) == 0 || layout.getHeight() - directTargetChild.getHeight() > appBar.getHeight())
            && headerHeight <= 0) {
            headerHeight = appBar.getMeasuredHeight();
            appBar.getMeasuredHeight();

            View divider = appBar.findViewById(R.id.divider_line);
            dividerLine = divider;
            dividerLayoutParams = divider != null ? divider.getLayoutParams() : null;
            headerWidth = appBar.getMeasuredWidth();
            if (target instanceof CustomRecyclerView) {
                Reference ref = scrollListenerRef;
                // If the previous listener is still alive and already on this target, nothing
                // changes. Otherwise its saved scrollListener is put back on the old list before a
                // new listener is attached.
                if ((ref != null ? (HeadScrollListener) ref.get() : null) != null) {
                    Reference currentRef = scrollListenerRef;
                    HeadScrollListener current;
                    if (currentRef != null) {
                        current = (HeadScrollListener) currentRef.get();
                    } else {
                        current = null;
                    }
                    if (Objects2.areEqual(current != null ? current.recyclerView : null, target)) {
                        return false;
                    }
                    if ((current != null ? current.scrollListener : null) != null) {
                        RecyclerView previousView = current.recyclerView;
                        if (previousView != null) {
                            RecyclerView.OnScrollListener previousListener = current.scrollListener;
                            previousView.setOnScrollListener(previousListener);
                        }
                    }
                }
                // A new listener is attached only when NetworkUtils.listenScroll is set; otherwise
                // the reference keeps its old value.
                if (NetworkUtils.listenScroll) {
                    HeadScrollListener listener =
                        new HeadScrollListener(this, (RecyclerView) target);
                    ((CustomRecyclerView) target).setOnScrollListener(listener);
                    scrollListenerRef = new WeakReference<>(listener);
                }
            }
        }

        // Returning false means CoordinatorLayout sends none of this nested scroll to the
        // behavior.
        return false;
    }
}
