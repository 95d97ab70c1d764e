/*
 * Restores a view to rest when its property animation ends, then tells the change animator the new
 * holder is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends a new holder's change animation (kind 1): resets the view and reports the holder finished. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ChangeAnimator animator;
    public final ItemChange change;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;
    public final int kind;

    public AnimationEndListener(ChangeAnimator animator, ItemChange change, ViewPropertyAnimator viewAnimator, View view, int kind) {
        this.animator = animator;
        this.change = change;
        this.viewAnimator = viewAnimator;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cleared first because a view's property animator keeps its listener, which would fire
        // again on the view's next animation.
        this.viewAnimator.setListener(null);
        // Undoes any fade or offset so a reused view isn't drawn faded or shifted.
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        this.animator.dispatchChangeFinished(this.change.newHolder);
    }
}
