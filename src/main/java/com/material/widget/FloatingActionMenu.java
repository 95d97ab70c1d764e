/*
 * Frame layout whose first child becomes the centre button, which stays visible. Every later child
 * is hidden as it is added. collapse clears the expanded flag, drops pending handler work, cancels
 * the animator and hides every child except the centre button.
 */
package com.material.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.AnimationParams;
import unnamed.AnimatorWrapper;

/** A round button that fans out its other children when tapped, one after another. */
public class FloatingActionMenu extends FrameLayout {
    public boolean expanded;
    public int delay = 50;
    public int duration = 300;
    public int childCount;
    public View centerButton;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AnimatorWrapper animator = new AnimatorWrapper();
    public final AnimationParams animationParams = new AnimationParams(null);

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Refreshed on every addition, so the count includes the centre button.
        childCount = getChildCount();
        // Only the first child added becomes the centre button. Any child added after it starts
        // hidden.
        if (centerButton == null) {
            centerButton = child;
        } else {
            child.setVisibility(GONE);
        }
    }

    /** Hides the items again and runs the expand animation backwards. */
    public void collapse() {
        expanded = false;
        // Removes every queued message and runnable on this handler, so nothing that was posted
        // earlier runs after the collapse.
        handler.removeCallbacksAndMessages(null);
        ((ValueAnimator) animator.animator).cancel();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != centerButton) {
                child.setVisibility(GONE);
            }
        }
    }
}
