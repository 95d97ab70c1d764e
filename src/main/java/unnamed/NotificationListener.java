package unnamed;

import android.service.notification.StatusBarNotification;

/** Told when a notification row is tapped. */
public interface NotificationListener {
    void onNotificationClick(StatusBarNotification notification);
}
