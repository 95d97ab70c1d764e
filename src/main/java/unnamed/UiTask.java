package unnamed;

import android.app.Activity;

/**
 * Work posted to the UI thread, by kind: with a holder, kind 1 tells the holder's widget
 * controller callback the active state; with an activity, kind 1 reports a finished clip
 * (result OK) and closes the screen.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final MultiTypeHolder holder;
    public final Activity activity;
    public final boolean active;

    public UiTask(int kind, MultiTypeHolder holder, boolean active) {
        this.kind = kind;
        this.holder = holder;
        this.activity = null;
        this.active = active;
    }

    public UiTask(Activity activity, int kind) {
        this.kind = kind;
        this.holder = null;
        this.activity = activity;
        this.active = false;
    }

    @Override
    public void run() {
        if (holder != null) {
            WidgetController controller = (WidgetController) holder.target;
            if (controller.callback != null) {
                controller.callback.onStatus(active);
            }
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
