/*
 * Checks the notification centre overlay fed by ShowBadgeListenerService. Notifications are added
 * to the listener's shadow, the overlay is switched on from settings, and a tap on its strip opens
 * a NotificationCenterView whose RecyclerView rows are read. Because a worker thread fills the
 * rows, each test waits with rows() before looking. Each listener test ends by clearing the static
 * ShowBadgeListenerService.myService so the next test's service is the one used. A last test saves
 * the toolbar's tab switches as a semicolon string.
 */
package com.jallevia.notificationtoolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Process;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jallevia.launcher.TestApps;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.x.launcher.R;
import com.welrovan.controlcenter.ControlCenterTest;
import com.welrovan.theme.store.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationPanelsTest {
    /**
     * Builds a notification on channel "c" with the package as both package and op package. Its
     * post time is age milliseconds before now.
     */
    private static StatusBarNotification posted(String pkg, int id, String title, long age) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").setContentTitle(title).build();
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis() - age);
    }

    private static String row(NotificationCenterView center, int index) {
        return ((TextView) center.recyclerView.getChildAt(index)).getText().toString();
    }

    /** Waits for the rows, which a worker thread reads and posts to the list. */
    private static void rows(NotificationCenterView center, int count) throws InterruptedException {
        // Polls until at least count rows exist, so extra rows don't make it hang.
        StoreServer.await(() -> center.recyclerView.getChildCount() >= count);
    }

    @Test
    public void theCentreListsRecentAndGroupedNotificationsWhoseTitleShowsLessAndClears() throws Exception {
        ShowBadgeListenerService service = Robolectric.buildService(ShowBadgeListenerService.class).create().get();
        service.onListenerConnected();
        shadowOf(service).addActiveNotification(posted("com.chat", 1, "Hi", 0));
        shadowOf(service).addActiveNotification(posted("com.mail", 2, "Bill", 3600000));
        shadowOf(service).addActiveNotification(posted("com.mail", 3, "News", 7200000));
        // the notification centre's switch in the settings, then a tap on the strip at the top
        OverlayService overlay = ControlCenterTest.switchOn(TestApps.openSettings(TestApps.startLauncher()), "pref_enable_notification_toolbar", OverlayService.class);
        overlay.overlayView.performClick();
        NotificationCenterView center = overlay.notificationCenterView;
        // Four rows: the header, "Hi", another header, and the mail group's title, which is the
        // package, two spaces and the group size.
        rows(center, 4);
        // header, the recent one, header, the mail group
        assertEquals(4, center.recyclerView.getChildCount());
        assertEquals("Hi", row(center, 1));
        assertEquals("com.mail  2", row(center, 3));

        // the group opens under its title; show less closes it
        center.recyclerView.getChildAt(3).performClick();
        assertEquals(6, center.recyclerView.getChildCount());
        assertEquals("Bill", row(center, 4));
        ViewGroup title = (ViewGroup) center.recyclerView.getChildAt(3);
        title.findViewById(R.id.notification_group_title_showLess).performClick();
        assertEquals(4, center.recyclerView.getChildCount());

        // clearing the open group cancels its notifications
        center.recyclerView.getChildAt(3).performClick();
        center.recyclerView.getChildAt(3).findViewById(R.id.notification_group_title_ivDelete).performClick();
        assertEquals(3, center.recyclerView.getChildCount());
        assertEquals(1, service.getActiveNotifications().length);
        // Cleared so that a later test doesn't find this service through the static field.
        ShowBadgeListenerService.myService = null;
    }

    @Test
    public void aTappedNotificationOpensItsAppAndClosesTheCentreAsBackDoes() throws Exception {
        ShowBadgeListenerService service = Robolectric.buildService(ShowBadgeListenerService.class).create().get();
        service.onListenerConnected();
        StatusBarNotification chat = posted("com.chat", 1, "Hi", 0);
        // A content intent with its own action lets the launch be identified on the application's
        // started-activity queue.
        chat.getNotification().contentIntent = PendingIntent.getActivity(service, 0, new Intent("com.chat.OPEN"), PendingIntent.FLAG_IMMUTABLE);
        shadowOf(service).addActiveNotification(chat);
        OverlayService overlay = ControlCenterTest.switchOn(TestApps.openSettings(TestApps.startLauncher()), "pref_enable_notification_toolbar", OverlayService.class);
        NotificationCenterView center = overlay.notificationCenterView;
        overlay.overlayView.performClick();
        rows(center, 3);
        // Row 1 is the chat notification, right after its header.
        center.recyclerView.getChildAt(1).performClick();
        assertEquals("com.chat.OPEN", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        TestApps.idle();
        // Launching hides the centre; a back key on a reopened centre hides it the same way.
        assertEquals(View.GONE, center.getVisibility());

        overlay.overlayView.performClick();
        center.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestApps.idle();
        assertEquals(View.GONE, center.getVisibility());
        ShowBadgeListenerService.myService = null;
    }

    @Test
    public void theToolbarTabsAreSwitchedAndSaved() throws Exception {
        NotificationToolbarMoreActivity activity = (NotificationToolbarMoreActivity) TestApps.openRow(TestApps.openSettings(TestApps.startLauncher()), "pref_notification_toolbar");
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // back, five tab switches, save
        ((CompoundButton) root.getChildAt(2)).performClick();
        root.getChildAt(6).performClick();
        assertTrue(activity.isFinishing());
        // One digit per tab, each followed by ';', with 0 for the switched-off second tab.
        assertEquals("1;0;1;1;1;", PreferenceManager.getDefaultSharedPreferences(activity).getString("pref_notification_toolbar_more", null));
    }
}
