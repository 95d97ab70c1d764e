package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Folds update requests into one run of its update (DelayedTask case 7), posted once. */
public abstract class DeferredUpdater {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    public boolean updatePending;

    public abstract void applyUpdate();

    public void requestUpdate() {
        if (!updatePending) {
            updatePending = true;
            mHandler.post(new DelayedTask(this, 7));
        }
    }
}
