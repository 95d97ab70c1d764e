package com.jallevia.launcher.notificationbadge;

import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import unnamed.TaskRunnable3;

/**
 * The notification listener behind app badges and the notification center: while connected it
 * is myService; each posted or removed notification is broadcast to the launcher.
 */
public class ShowBadgeListenerService extends NotificationListenerService {
    public static final String ACTION_BADGE_CHANGED = "action_notification_badge_changed";
    public static NotificationListenerService myService;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        myService = this;
        // The notifications already posted count for the badges too.
        new TaskRunnable3(this, 16).run();
    }

    @Override
    public void onListenerDisconnected() {
        myService = null;
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        notifyBadge(notification.getPackageName());
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification notification) {
        notifyBadge(notification.getPackageName());
    }

    private void notifyBadge(String packageName) {
        sendBroadcast(new Intent(ACTION_BADGE_CHANGED).setPackage(getPackageName()).putExtra("package", packageName));
    }
}
