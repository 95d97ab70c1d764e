package unnamed;

import android.app.Activity;

/** Closes the screen it belongs to when its back callback fires. */
public final class BackHandler {
    public final Activity activity;

    public BackHandler(Activity activity) {
        this.activity = activity;
    }

    public static void onBack(BackHandler handler) {
        handler.activity.finish();
    }
}
