package com.liblauncher.launcherguide;

import android.app.Activity;

/** Started only to bring the launcher's task to the front; it closes itself at once (DispatchRunnable 3). */
public class BringToFrontActivity extends Activity {
}
