/*
 * Copies freshly loaded lists into the center view's and the loader's lists, then redraws the
 * adapter if one is attached.
 */
package unnamed;

import com.jallevia.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;

/** Puts freshly loaded notification lists into the center on its UI thread and redraws the list. */
public final class NotificationUpdateTask implements Runnable {
    public final NotificationLoader loader;
    public final ArrayList recent;
    public final ArrayList groups;

    public NotificationUpdateTask(NotificationLoader loader, ArrayList recent, ArrayList groups) {
        this.loader = loader;
        this.recent = recent;
        this.groups = groups;
    }

    @Override
    public void run() {
        NotificationCenterView view = (NotificationCenterView) this.loader.centerView;
        // Clearing and refilling keeps the same list objects, so any code holding references to
        // them sees the new contents.
        view.notifications.clear();
        view.notifications.addAll(this.recent);
        this.loader.groups.clear();
        this.loader.groups.addAll(this.groups);
        // Without an adapter, only the data is updated.
        if (view.adapter != null) {
            view.adapter.notifyDataSetChanged();
        }
    }
}
