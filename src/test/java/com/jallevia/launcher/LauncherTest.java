package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void showsInstalledAppsAndStartsTheTappedOne() {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context, "com.example.mail", "Mail");
        TestApps.install(context, "com.example.camera", "Camera");

        Launcher launcher = TestApps.startLauncher();
        ArrayList<BubbleTextView> icons = TestApps.icons(launcher.mHotseat);
        icons.addAll(TestApps.icons(launcher.mWorkspace));
        assertEquals(2, icons.size());
        // Laid out by name: Camera first.
        assertEquals("Camera", icons.get(0).getText().toString());
        assertEquals("Mail", icons.get(1).getText().toString());

        icons.get(1).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.example.mail.Main", started.getComponent().getClassName());
    }
}
