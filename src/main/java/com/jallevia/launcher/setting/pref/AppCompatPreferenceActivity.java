package com.jallevia.launcher.setting.pref;

import android.preference.PreferenceActivity;

/** Base of the preference screens, with a toolbar back button that finishes it. */
public class AppCompatPreferenceActivity extends PreferenceActivity {
    public static final int CLASS_INIT = 0;
}
