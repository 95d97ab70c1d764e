package com.jallevia.launcher.guide;

import android.app.Activity;

/** Guide that asks the user to make the launcher the default home app. */
public class SetDefaultLauncherActivity extends Activity {
    public static final int CLASS_INIT = 0;

    /** 0 until the guide has been shown, then 1. */
    public static int sState;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sState = 1;
    }
}
