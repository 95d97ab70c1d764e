/*
 * Reacts to animation callbacks in one of two ways chosen by variant. Variant 0 removes a
 * control-center panel from the window manager when its animation ends or is cancelled. Other
 * variants update a player controller: variant 1 sets state 3 when the animation starts, and any
 * nonzero variant sets state 2 when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewManager;
import android.view.WindowManager;

import androidx.media3.ui.PlayerControlView;

import services.ControlCenterService;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {

    /**
     * 0 selects panel removal; 1 also handles the start; any other value reacts only to the end.
     */
    public final int variant;

    public final Object target;

    public final ViewManager viewManager;

    public ViewAnimatorListener(Object target, ViewManager viewManager, int variant) {
        super();
        this.variant = variant;
        this.target = target;
        this.viewManager = viewManager;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.variant) {
            case 0:
                try {
                    WindowManager windowManager = (WindowManager) this.viewManager;
                    MultiActionReceiver multiActionReceiver = (MultiActionReceiver) this.target;
                    // A cancelled Animator also reports its end, so the panel's removal runs twice
                    // and the second call can throw; the catch drops that.
                    windowManager.removeView(((ControlCenterService) multiActionReceiver.target).panel);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                try {
                    WindowManager windowManager = (WindowManager) this.viewManager;
                    MultiActionReceiver multiActionReceiver = (MultiActionReceiver) this.target;
                    windowManager.removeView(((ControlCenterService) multiActionReceiver.target).panel);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                Controller controller = (Controller) this.target;
                controller.setAnimationState(2);
                // Clearing the flag after posting means the pending action is posted only once per
                // request.
                if (controller.postPending) {
                    ((PlayerControlView) this.viewManager).post(controller.pendingAction);
                    controller.postPending = false;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 1:
                ((Controller) this.target).setAnimationState(3);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
