/*
 * Two white outline rings, each 96 dp and centred in this frame, grow and fade on their own
 * endlessly repeating animations. startRippleAnimation passes this view to a Launcher$55 handler.
 * The static getters hand out each ring and its animation by view, for code outside the class.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/** Two rings that spread out in turn while the home screen loads. */
public class LauncherLoadingRippleBackground extends FrameLayout {
    private static final long RIPPLE_DURATION = 1200L;
    private final View mFirstRipple;
    private final View mSecondRipple;
    /**
     * Each ring gets its own Animation object, since one Animation has a single start time; a
     * shared one would keep the two rings in step.
     */
    private final Animation mFirstRippleAnimation = rippleAnimation();
    private final Animation mSecondRippleAnimation = rippleAnimation();

    public LauncherLoadingRippleBackground(Context context) {
        super(context);
        mFirstRipple = ring(context);
        mSecondRipple = ring(context);
    }

    private View ring(Context context) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setStroke(4, 0xc0ffffff);
        View ring = new View(context);
        ring.setBackground(circle);
        // Converts 96 dp to pixels; at density 2.0 each ring is 192 px square.
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        addView(ring, new LayoutParams(size, size, Gravity.CENTER));
        return ring;
    }

    private static Animation rippleAnimation() {
        AnimationSet set = new AnimationSet(true);
        // Grows from 0.2 to 1.5 times size about the ring's centre, so a 192 px ring spreads from
        // about 38 px to 288 px.
        set.addAnimation(new ScaleAnimation(0.2f, 1.5f, 0.2f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(RIPPLE_DURATION);
        set.setRepeatCount(Animation.INFINITE);
        return set;
    }

    /** Starts the first ring now (message 3) and the second half a ripple later (message 2). */
    void startRippleAnimation() {
        Launcher$55 handler = new Launcher$55(this, 1);
        handler.sendEmptyMessage(3);
        // Half of 1200 ms is 600 ms, so the rings stay evenly apart on every repeat.
        handler.sendEmptyMessageDelayed(2, RIPPLE_DURATION / 2);
    }

    static View getFirstRipple(LauncherLoadingRippleBackground view) {
        return view.mFirstRipple;
    }

    static Animation getFirstRippleAnimation(LauncherLoadingRippleBackground view) {
        return view.mFirstRippleAnimation;
    }

    static View getSecondRipple(LauncherLoadingRippleBackground view) {
        return view.mSecondRipple;
    }

    static Animation getSecondRippleAnimation(LauncherLoadingRippleBackground view) {
        return view.mSecondRippleAnimation;
    }
}
