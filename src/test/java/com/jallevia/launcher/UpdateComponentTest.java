package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CallbackRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateComponentTest {
    @Test
    public void changedAppGetsItsNewLabelOnTheHomeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.example.mail", "Mail");
        Launcher launcher = TestApps.startLauncher();
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mail).nonLocalizedLabel = "Post";

        new CallbackRunner(2, launcher, mail).run();
        BubbleTextView icon = TestApps.icons(launcher.mHotseat).get(1);
        assertEquals("Post", icon.getText().toString());
        assertEquals("Post", ((ShortcutInfo) icon.getTag()).title.toString());
    }
}
