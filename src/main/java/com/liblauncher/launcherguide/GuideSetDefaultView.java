package com.liblauncher.launcherguide;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The set-default guide's picture: two cards, the leading one standing for this launcher, that
 * slide up one after the other as the choice of home app does.
 */
public class GuideSetDefaultView extends FrameLayout {
    public final View leadingView;
    public final View trailingView;

    public GuideSetDefaultView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (160 * density));
        trailingView = card(context, 0xff9e9e9e, density);
        leadingView = card(context, 0xff2196f3, density);
    }

    private View card(Context context, int color, float density) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(8 * density);
        View card = new View(context);
        card.setBackground(shape);
        addView(card, new LayoutParams((int) (200 * density), (int) (48 * density), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        return card;
    }

    /** The guide's animated parts: the desktop, what lies over it, and the hand doing the gesture. */
    public final View desktopView = new View(getContext());
    public final View foregroundView = new View(getContext());
    public final View gestureView = new View(getContext());
    /** The gesture animation, replayed remainingRepeats more times, a second apart. */
    public AnimatorSet guideAnimator;
    public int remainingRepeats = 3;
}
