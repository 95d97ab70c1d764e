package unnamed;

import android.app.PendingIntent;
import android.service.notification.StatusBarNotification;

import com.jallevia.notificationtoolbar.NotificationCenterView;

/** Opens a tapped notification; host is the notification centre view that shows the list. */
public class NotificationListener {
    public final Object host;

    public NotificationListener(Object host) {
        this.host = host;
    }

    /** Sends the notification's content intent, if it has one and it is still valid, and closes the centre. */
    public void onNotificationClick(StatusBarNotification notification) {
        PendingIntent intent = notification.getNotification().contentIntent;
        if (intent == null) {
            return;
        }
        try {
            intent.send();
        } catch (PendingIntent.CanceledException ignored) {
        }
        ((NotificationCenterView) host).setOpen(false);
    }
}
