package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps a tapped notification row highlighted for a moment (kind 2: 300 ms), then clears the
 * highlight on the main thread (UiTaskRunnable 7) through listener.
 */
public final class ProgressThread extends Thread {
    public final Object listener;
    public final int kind;

    public ProgressThread(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(300L);
        } catch (InterruptedException e) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new UiTaskRunnable(this, 7));
    }
}
