package com.jallevia.launcher;

import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * Reads the notifications once the user lets it (Settings › Notification access) and tells the
 * launcher's badge handler that the counts may have changed.
 */
public class NotificationBadgeListener extends NotificationListenerService {
    /** The running listener, for the launcher to count its notifications. */
    static NotificationBadgeListener sInstance;
    /** The launcher's badge handler (Launcher$54 mode 0), while a launcher is up. */
    static Handler sBadgeHandler;

    @Override
    public void onListenerConnected() {
        sInstance = this;
        notifyLauncher();
    }

    @Override
    public void onListenerDisconnected() {
        sInstance = null;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        notifyLauncher();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        notifyLauncher();
    }

    private static void notifyLauncher() {
        Handler handler = sBadgeHandler;
        if (handler != null) {
            handler.sendEmptyMessage(2015);
        }
    }

    /** How many notifications of the package are showing; 0 without notification access. */
    static int countFor(String packageName) {
        NotificationListenerService listener = sInstance;
        int count = 0;
        if (listener != null) {
            for (StatusBarNotification sbn : listener.getActiveNotifications()) {
                if (sbn.getPackageName().equals(packageName)) {
                    count++;
                }
            }
        }
        return count;
    }
}
