package unnamed;

import android.view.View;

/** Holds the notification center a posted notification is added to. */
public final class NotificationHost {
    public final View centerView;

    public NotificationHost(View centerView) {
        this.centerView = centerView;
    }
}
