package unnamed;

import android.app.Activity;

/** A task bound to a screen; kind picks the work. The theme preview list keeps a kind-2 one. */
public final class ActivityTask {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
