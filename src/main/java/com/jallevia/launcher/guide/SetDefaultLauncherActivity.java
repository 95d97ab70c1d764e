package com.jallevia.launcher.guide;

import android.app.Activity;

/** Guide that asks the user to make the launcher the default home app. */
public class SetDefaultLauncherActivity extends Activity {
    public static final int CLASS_INIT = 0;
}
