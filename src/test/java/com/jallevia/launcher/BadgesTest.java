package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BadgesTest {
    private static int badge(BubbleTextView icon) {
        return ((ShortcutInfo) icon.getTag()).badgeCount;
    }

    @Test
    public void unreadCountShowsOnTheAppsIconsOnlyOnHomeAndInTheDrawer() {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.google.android.gm", "Gmail");
        TestApps.install(context, "com.example.mail", "Mail");
        Launcher launcher = TestApps.startLauncher();

        Launcher.updateNotificationBadge(launcher, Launcher.gmail_icon_name, 3);
        TestApps.idle();

        // Hotseat and drawer both list Gmail, then Mail.
        assertEquals(3, badge(TestApps.icons(launcher.mHotseat).get(0)));
        assertEquals(0, badge(TestApps.icons(launcher.mHotseat).get(1)));
        assertEquals(3, badge(TestApps.icons(launcher.mAppsCustomizeContent).get(0)));
        assertEquals(0, badge(TestApps.icons(launcher.mAppsCustomizeContent).get(1)));
    }
}
