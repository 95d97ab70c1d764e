/*
 * One Robolectric test changes the label of an installed app after the launcher has loaded. It
 * then sends a replacing PACKAGE_ADDED broadcast and expects both the hotseat icon's text and its
 * ShortcutInfo title to take the new label.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateComponentTest {
    @Test
    public void changedAppGetsItsNewLabelOnTheHomeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.example.mail", "Mail");
        Launcher launcher = TestApps.startLauncher();
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Main");
        // Relabels the already-registered activity, so the icon still says "Mail" until the update
        // is handled.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mail).nonLocalizedLabel = "Post";

        // The app's update (CallbackRunner kind 2).
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.mail"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        // Lets the worker thread process the update and the main thread rebind the icon.
        TestApps.idle();
        // The test expects Mail's icon second among the hotseat's icons.
        BubbleTextView icon = TestApps.icons(launcher.mHotseat).get(1);
        assertEquals("Post", icon.getText().toString());
        assertEquals("Post", ((ShortcutInfo) icon.getTag()).title.toString());
    }
}
