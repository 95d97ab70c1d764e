/*
 * Robolectric tests check that notification counts reach app icons as badges. The first test
 * installs two apps and starts the launcher. It then seeds a NotificationBadgeListener's active
 * notifications before connecting it, and reads badgeCount from the ShortcutInfo tag of hotseat
 * and drawer icons. The second test seeds a ShowBadgeListenerService the same way and checks the
 * broadcast it sends when it connects.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BadgesTest {
    /**
     * Reads the count from the view's tag, so the tag must be a ShortcutInfo or the cast throws
     * ClassCastException.
     */
    private static int badge(BubbleTextView icon) {
        return ((ShortcutInfo) icon.getTag()).badgeCount;
    }

    @Test
    public void unreadCountShowsOnTheAppsIconsOnlyOnHomeAndInTheDrawer() {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.google.android.gm", "Gmail");
        TestApps.install(context, "com.example.mail", "Mail");
        Launcher launcher = TestApps.startLauncher();

        // Gmail posts three notifications; the listener has notification access.
        NotificationBadgeListener listener = Robolectric.buildService(NotificationBadgeListener.class).create().get();
        for (int id = 1; id <= 3; id++) {
            // Ids 1 to 3 differ, so Gmail has three separate active notifications; that gives the
            // 3 asserted below.
            shadowOf(listener).addActiveNotification("com.google.android.gm", id, new Notification());
        }
        // Mail also has one active notification, yet its icons are expected to show 0, so only
        // Gmail's count is expected to become a badge.
        shadowOf(listener).addActiveNotification("com.example.mail", 1, new Notification());
        // The notifications are added before connecting, so any count must come from what is
        // already active when the listener connects.
        listener.onListenerConnected();
        TestApps.idle();

        // Hotseat and drawer both list Gmail, Launcher settings, then Mail.
        assertEquals(3, badge(TestApps.icons(launcher.mHotseat).get(0)));
        // Index 2 is Mail in the order noted above; index 1 (Launcher settings) is not checked.
        assertEquals(0, badge(TestApps.icons(launcher.mHotseat).get(2)));
        assertEquals(3, badge(TestApps.icons(launcher.mAppsCustomizeContent).get(0)));
        assertEquals(0, badge(TestApps.icons(launcher.mAppsCustomizeContent).get(2)));
    }

    // Once connected, the badge service passes on the notifications already posted (TaskRunnable3 16).
    @Test
    public void badgeServiceReplaysPostedNotificationsOnConnect() {
        ShowBadgeListenerService service = Robolectric.buildService(ShowBadgeListenerService.class).create().get();
        shadowOf(service).addActiveNotification("com.example.mail", 1, new Notification());
        service.onListenerConnected();
        // get(0) takes the first broadcast the application sent, so nothing else may broadcast
        // earlier in this test.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(ShowBadgeListenerService.ACTION_BADGE_CHANGED, sent.getAction());
        // The "package" extra names the app whose notification was replayed.
        assertEquals("com.example.mail", sent.getStringExtra("package"));
    }
}
