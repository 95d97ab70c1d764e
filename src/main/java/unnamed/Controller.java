package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;

// Show and hide state of the player controls, and the action held back until an animation ends.
public final class Controller {
    public int animationState;
    public boolean postPending;
    public Runnable pendingAction;

    public void setAnimationState(int state) {
        this.animationState = state;
    }

    public final ValueAnimator overflowShowAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public final ValueAnimator overflowHideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable hideAction;

    /** Restarts the auto-hide countdown of the controls (3 s). */
    public void resetHideCallbacks() {
        if (hideAction != null) {
            handler.removeCallbacks(hideAction);
            handler.postDelayed(hideAction, 3000L);
        }
    }
}
