/*
 * Adds touch ripples to views and holds clicks back until a ripple finishes. initRipple reads
 * ripple settings either from a referenced style or from the view's own attributes, then installs
 * a RippleBackground that wraps the view's existing background. resetRipples walks a view tree and
 * puts every ripple back to state 0. onClick works out how long the current ripple still runs and
 * posts the click for later, or else forwards it at once to delegate.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.extra.preferencelib.R$styleable;

public final class RippleClickHandler implements View.OnClickListener {
    /**
     * Set while a delayed click is pending; while it is true, further clicks skip the delay and go
     * straight to the delegate.
     */
    public boolean animating = false;
    /**
     * Listener that finally receives the click; when it is null, the click is dropped.
     */
    public View.OnClickListener delegate;

    /**
     * Works depth first: the view's own ripple is reset, then each child's, through any depth of
     * nested groups.
     */
    public static void resetRipples(View view) {
        Drawable background = view.getBackground();
        if (background instanceof RippleBackground) {
            ((RippleBackground) background).setState(0);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                resetRipples(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * i and i2 are the default style attribute and default style resource passed on to
     * obtainStyledAttributes.
     */
    public static void initRipple(View view, Context context, AttributeSet attributeSet, int i, int i2) {
        // Layout-editor previews keep their background untouched.
        if (view.isInEditMode()) {
            return;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R$styleable.RippleHost, i, i2);
        // A non-zero style reference at index 1 takes priority; otherwise the boolean at index 0
        // decides whether the view's own attributes describe the ripple, and if neither applies,
        // no drawable is made and the background stays as it is.
        int resourceId = obtainStyledAttributes.getResourceId(1, 0);
        Drawable drawable = null;
        int[] iArr = R$styleable.RippleStyle;
        if (resourceId != 0) {
            // The referenced style is the only source here: no attribute set and no default style
            // attribute are passed.
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(null, iArr, 0, resourceId);
            int color = obtainStyledAttributes2.getColor(1, 0);
            // Durations at indices 0 and 15 fall back to the platform's medium animation time.
            int integer = obtainStyledAttributes2.getInteger(0, context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
            int integer2 = obtainStyledAttributes2.getInteger(17, 0);
            int integer3 = obtainStyledAttributes2.getInteger(6, 0);
            int integer4 = obtainStyledAttributes2.getInteger(7, 0);
            int type = obtainStyledAttributes2.getType(11);
            // Integer-typed values are used as they are, anything else as a dimension.
            int size = type >= 16 && type <= 31 ? obtainStyledAttributes2.getInteger(11, -1)
                    : obtainStyledAttributes2.getDimensionPixelSize(11, SwitchItemBase.dpToPx(context, 48));
            // The highlight color falls back to the theme's colorControlHighlight, and a
            // dimension-typed size falls back to 48 dp converted to pixels.
            int color2 = obtainStyledAttributes2.getColor(16, SwitchItemBase.getAttrColor(context, android.R.attr.colorControlHighlight, 0));
            int integer5 = obtainStyledAttributes2.getInteger(15, context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
            int resourceId2 = obtainStyledAttributes2.getResourceId(8, 0);
            // Interpolators are loaded only for non-zero resource ids; missing ones become
            // accelerate (index 8) and decelerate (index 12) when the drawable is built.
            Interpolator loadInterpolator = resourceId2 != 0 ? AnimationUtils.loadInterpolator(context, resourceId2) : null;
            int resourceId3 = obtainStyledAttributes2.getResourceId(12, 0);
            Interpolator loadInterpolator2 = resourceId3 != 0 ? AnimationUtils.loadInterpolator(context, resourceId3) : null;
            int integer6 = obtainStyledAttributes2.getInteger(10, 0);
            // Index 5 is a shared default for indices 18, 20, 4 and 2: for example, with 5 set to
            // 8px and 18 unset, that value is 8px, while an explicit 18 overrides it.
            int dimensionPixelSize = obtainStyledAttributes2.getDimensionPixelSize(5, 0);
            int dimensionPixelSize2 = obtainStyledAttributes2.getDimensionPixelSize(18, dimensionPixelSize);
            int dimensionPixelSize3 = obtainStyledAttributes2.getDimensionPixelSize(20, dimensionPixelSize);
            int dimensionPixelSize4 = obtainStyledAttributes2.getDimensionPixelSize(4, dimensionPixelSize);
            int dimensionPixelSize5 = obtainStyledAttributes2.getDimensionPixelSize(2, dimensionPixelSize);
            // Index 13 plays the same role for indices 9, 14, 19 and 3.
            int dimensionPixelSize6 = obtainStyledAttributes2.getDimensionPixelSize(13, 0);
            int dimensionPixelSize7 = obtainStyledAttributes2.getDimensionPixelSize(9, dimensionPixelSize6);
            int dimensionPixelSize8 = obtainStyledAttributes2.getDimensionPixelSize(14, dimensionPixelSize6);
            int dimensionPixelSize9 = obtainStyledAttributes2.getDimensionPixelSize(19, dimensionPixelSize6);
            int dimensionPixelSize10 = obtainStyledAttributes2.getDimensionPixelSize(3, dimensionPixelSize6);
            // Recycled before the drawable is built, since every value has already been copied
            // into locals.
            obtainStyledAttributes2.recycle();
            Drawable background = view.getBackground();
            // An existing RippleBackground is unwrapped to its base drawable, so repeated calls
            // replace the ripple instead of nesting one inside another. The last four values are
            // passed in the order 9, 19, 14, 3, not the order they were read.
            drawable = new RippleBackground(background instanceof RippleBackground ? ((RippleBackground) background).baseDrawable : background, integer, color, integer2, integer3, integer4, size, integer5, color2, loadInterpolator == null ? new AccelerateInterpolator() : loadInterpolator, loadInterpolator2 == null ? new DecelerateInterpolator() : loadInterpolator2, integer6, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4, dimensionPixelSize5, dimensionPixelSize7, dimensionPixelSize9, dimensionPixelSize8, dimensionPixelSize10);
        } else if (obtainStyledAttributes.getBoolean(0, false)) {
            // Same reads as the branch above, but from the view's own attribute set with the
            // caller's default style attribute and resource.
            TypedArray obtainStyledAttributes3 = context.obtainStyledAttributes(attributeSet, iArr, i, i2);
            int color3 = obtainStyledAttributes3.getColor(1, 0);
            int integer7 = obtainStyledAttributes3.getInteger(0, context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
            int integer8 = obtainStyledAttributes3.getInteger(17, 0);
            int integer9 = obtainStyledAttributes3.getInteger(6, 0);
            int integer10 = obtainStyledAttributes3.getInteger(7, 0);
            int type2 = obtainStyledAttributes3.getType(11);
            int size2 = type2 >= 16 && type2 <= 31 ? obtainStyledAttributes3.getInteger(11, -1)
                    : obtainStyledAttributes3.getDimensionPixelSize(11, SwitchItemBase.dpToPx(context, 48));
            int color4 = obtainStyledAttributes3.getColor(16, SwitchItemBase.getAttrColor(context, android.R.attr.colorControlHighlight, 0));
            int integer11 = obtainStyledAttributes3.getInteger(15, context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
            int resourceId4 = obtainStyledAttributes3.getResourceId(8, 0);
            Interpolator loadInterpolator3 = resourceId4 != 0 ? AnimationUtils.loadInterpolator(context, resourceId4) : null;
            int resourceId5 = obtainStyledAttributes3.getResourceId(12, 0);
            Interpolator loadInterpolator4 = resourceId5 != 0 ? AnimationUtils.loadInterpolator(context, resourceId5) : null;
            int integer12 = obtainStyledAttributes3.getInteger(10, 0);
            int dimensionPixelSize10 = obtainStyledAttributes3.getDimensionPixelSize(5, 0);
            int dimensionPixelSize11 = obtainStyledAttributes3.getDimensionPixelSize(18, dimensionPixelSize10);
            int dimensionPixelSize12 = obtainStyledAttributes3.getDimensionPixelSize(20, dimensionPixelSize10);
            int dimensionPixelSize13 = obtainStyledAttributes3.getDimensionPixelSize(4, dimensionPixelSize10);
            int dimensionPixelSize14 = obtainStyledAttributes3.getDimensionPixelSize(2, dimensionPixelSize10);
            int dimensionPixelSize15 = obtainStyledAttributes3.getDimensionPixelSize(13, 0);
            int dimensionPixelSize16 = obtainStyledAttributes3.getDimensionPixelSize(9, dimensionPixelSize15);
            int dimensionPixelSize17 = obtainStyledAttributes3.getDimensionPixelSize(14, dimensionPixelSize15);
            int dimensionPixelSize18 = obtainStyledAttributes3.getDimensionPixelSize(19, dimensionPixelSize15);
            int dimensionPixelSize19 = obtainStyledAttributes3.getDimensionPixelSize(3, dimensionPixelSize15);
            obtainStyledAttributes3.recycle();
            Drawable background = view.getBackground();
            drawable = new RippleBackground(background instanceof RippleBackground ? ((RippleBackground) background).baseDrawable : background, integer7, color3, integer8, integer9, integer10, size2, integer11, color4, loadInterpolator3 == null ? new AccelerateInterpolator() : loadInterpolator3, loadInterpolator4 == null ? new DecelerateInterpolator() : loadInterpolator4, integer12, dimensionPixelSize11, dimensionPixelSize12, dimensionPixelSize13, dimensionPixelSize14, dimensionPixelSize16, dimensionPixelSize18, dimensionPixelSize17, dimensionPixelSize19);
        }
        // The outer array is recycled on every path past the edit-mode check.
        obtainStyledAttributes.recycle();
        if (drawable != null) {
            int mode = ViewHelper.mode;
            view.setBackground(drawable);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long delay;
        // A view without a RippleBackground, including one with no background at all, gets delay 0
        // and is clicked at once.
        Drawable background = view.getBackground();
        if (background != null && (background instanceof RippleBackground)) {
            RippleBackground ripple = (RippleBackground) background;
            int exitDuration = ripple.exitDuration;
            int enterDuration = ripple.enterDuration;
            int rippleType = ripple.rippleType;
            // Remaining time of the running ripple animation, or -1 when none applies.
            if (rippleType != 1) {
                if (rippleType != 2) {
                    delay = -1L;
                } else {
                    int state = ripple.state;
                    if (state == 3) {
                        // Example: with enter 200 ms and exit 300 ms, a type 2 ripple in state 3
                        // that started 100 ms ago gives 2 × 300 − 100 = 500 ms.
                        delay = Math.max(enterDuration, exitDuration) * 2 - (SystemClock.uptimeMillis() - ripple.startTime);
                    } else if (state != 4) {
                        delay = -1L;
                    } else {
                        // Type 2 in state 4 waits out one longest duration, the same as type 1 in
                        // state 3.
                        delay = Math.max(enterDuration, exitDuration) - (SystemClock.uptimeMillis() - ripple.startTime);
                    }
                }
            } else if (ripple.state != 3) {
                delay = -1L;
            } else {
                delay = Math.max(enterDuration, exitDuration) - (SystemClock.uptimeMillis() - ripple.startTime);
            }
        } else {
            delay = 0L;
        }
        // A ripple that is already over (zero or negative delay), a view with no handler, or a
        // delayed click still pending all skip the wait.
        if (delay > 0 && view.getHandler() != null && !this.animating) {
            this.animating = true;
            // The posted runnable takes over delivery, so nothing is forwarded now.
            view.getHandler().postDelayed(new IndexedRunnable(this, 16, view, false), delay);
            return;
        }
        View.OnClickListener onClickListener = this.delegate;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
