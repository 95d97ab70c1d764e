// Stand-in for androidx.appcompat.widget.ActionBarOverlayLayout (AppCompat, not served).
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/** Holds the action bar container (d) and animates it in and out. */
public class ActionBarOverlayLayout extends FrameLayout {
    public View d;
    public ViewPropertyAnimator w;
    public final Animator.AnimatorListener x = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            w = null;
        }
    };

    public ActionBarOverlayLayout(Context context) {
        super(context);
        d = new FrameLayout(context);
        addView(d);
    }

    /** Cancels the running show/hide animation. */
    public final void b() {
        if (w != null) {
            w.cancel();
            w = null;
        }
    }
}
