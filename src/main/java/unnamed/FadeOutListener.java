/*
 * Works as one of two end-of-animation listeners, picked by constructor: built from only a view,
 * it hides that view; built with an animator, it puts the view's alpha and translation back to
 * rest, so a reused view starts plain, then passes the change's old holder to the animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends an old holder's change animation: resets the view and reports the holder finished. */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final ChangeAnimator animator;
    public final ItemChange change;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public FadeOutListener(ChangeAnimator animator, ItemChange change, ViewPropertyAnimator viewAnimator, View view) {
        this.animator = animator;
        this.change = change;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    /** Hides view once it has faded out. */
    public FadeOutListener(View view) {
        this(null, null, null, view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null animator marks the one-view constructor, which leaves the other fields null as
        // well.
        if (this.animator == null) {
            this.view.setVisibility(View.GONE);
            return;
        }
        // Unhooking first stops this listener from firing again for later animations run through
        // the same ViewPropertyAnimator.
        this.viewAnimator.setListener(null);
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        this.animator.dispatchChangeFinished(this.change.oldHolder);
    }
}
