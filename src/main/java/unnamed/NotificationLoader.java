package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Reloads the notification center's lists off the main thread: recent notifications one by one,
 * older ones grouped by package into groups.
 */
public final class NotificationLoader {
    public final View centerView;
    public final ArrayList groups = new ArrayList();

    public NotificationLoader(View centerView) {
        this.centerView = centerView;
    }
}
