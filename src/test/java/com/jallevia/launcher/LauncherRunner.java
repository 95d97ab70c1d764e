package com.jallevia.launcher;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of the launcher's start, not a test: installs a few apps, starts the Launcher
 * activity and prints the icons that its home screen shows. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRunner {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        String[][] apps = {{"com.example.phone", "Phone"}, {"com.example.mail", "Mail"},
                {"com.example.camera", "Camera"}, {"com.example.browser", "Browser"},
                {"com.example.clock", "Clock"}, {"com.example.maps", "Maps"}};
        for (String[] app : apps) {
            TestApps.install(context, app[0], app[1]);
        }
        Launcher launcher = TestApps.startLauncher();
        Workspace workspace = launcher.mWorkspace;
        for (int page = 0; page < workspace.getChildCount(); page++) {
            print("page " + (page + 1), workspace.getChildAt(page));
        }
        print("hotseat", launcher.mHotseat);
    }

    private static void print(String where, View view) {
        System.out.println(where + ":");
        for (BubbleTextView icon : TestApps.icons(view)) {
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) icon.getLayoutParams();
            System.out.println("  [" + lp.cellX + "," + lp.cellY + "] " + icon.getText());
        }
    }
}
