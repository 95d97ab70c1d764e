/*
 * Animator listener that reports animation progress to a Controller. When an animation ends, it
 * also runs any action the Controller queued while the animation was running. Every start reports
 * state 3. An end reports state 1 for type 0 and state 2 for any other type. If postPending is set
 * at the end, pendingAction is posted to the PlayerControlView and the flag is cleared, so a
 * queued action runs once per end event.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.media3.ui.PlayerControlView;

public final class ControllerVisibilityListener extends AnimatorListenerAdapter {
    /**
     * Selects the reported end state: 0 reports 1, and anything else reports 2.
     */
    public final int type;
    public final Controller controller;
    public final PlayerControlView playerControlView;

    public ControllerVisibilityListener(Controller controller, PlayerControlView playerControlView, int i) {
        this.type = i;
        this.controller = controller;
        this.playerControlView = playerControlView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                this.controller.setAnimationState(1);
                if (this.controller.postPending) {
                    // Posting queues the action on the view's message queue, so it runs after this
                    // callback returns rather than inside it.
                    this.playerControlView.post(this.controller.pendingAction);
                    this.controller.postPending = false;
                    break;
                }
                break;
            default:
                this.controller.setAnimationState(2);
                if (this.controller.postPending) {
                    this.playerControlView.post(this.controller.pendingAction);
                    this.controller.postPending = false;
                    break;
                }
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                // Both branches report the same state, so type has no effect at start.
                this.controller.setAnimationState(3);
                return;
            default:
                this.controller.setAnimationState(3);
                return;
        }
    }
}
