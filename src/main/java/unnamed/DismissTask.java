/*
 * Runs an action on the main thread after a delay. Scheduling again restarts the delay, and cancel
 * drops any pending run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Collapses a control bar after a delay unless cancelled. */
public final class DismissTask {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable action;

    public DismissTask(Runnable action) {
        this.action = action;
    }

    public void schedule(long delayMillis) {
        // Removing the pending callback first keeps at most one run queued. For example,
        // schedule(3000) and then schedule(1000) fires once, after the second delay.
        handler.removeCallbacks(action);
        handler.postDelayed(action, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(action);
    }
}
