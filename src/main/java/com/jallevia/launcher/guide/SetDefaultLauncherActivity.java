package com.jallevia.launcher.guide;

import android.app.Activity;

public class SetDefaultLauncherActivity extends Activity {
}
