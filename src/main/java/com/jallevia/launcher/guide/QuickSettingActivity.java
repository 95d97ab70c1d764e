package com.jallevia.launcher.guide;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import unnamed.EyeProtectionHelper;
import unnamed.TaskRunnable3;

/** The first-run quick settings: the main launcher switches in one list, kept in step with the settings. */
public class QuickSettingActivity extends Activity {
    private static final String[] KEYS = {"pref_night_mode", "pref_eye_protection_enabled"};
    private static final String[] TITLES = {"Night mode", "Eye protection"};
    public final CheckBox[] switches = new CheckBox[KEYS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < KEYS.length; i++) {
            final String key = KEYS[i];
            switches[i] = new CheckBox(this);
            switches[i].setText(TITLES[i]);
            switches[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // Eye protection goes through the eye-protection screen's calls, so the filter follows.
                    if (key.equals(KEYS[1])) {
                        EyeProtectionHelper.setProtection(QuickSettingActivity.this, checked);
                        EyeProtectionHelper.showFilter(QuickSettingActivity.this, checked);
                    } else {
                        PreferenceManager.getDefaultSharedPreferences(QuickSettingActivity.this).edit().putBoolean(key, checked).apply();
                    }
                }
            });
            root.addView(switches[i]);
        }
        setContentView(root);
    }

    // Back on the screen, the switches show settings changed elsewhere (TaskRunnable3 15).
    @Override
    protected void onResume() {
        super.onResume();
        new TaskRunnable3(this, 15).run();
    }

    /** Shows each switch as the settings hold it now. */
    public static void refreshSettings(QuickSettingActivity activity) {
        for (int i = 0; i < KEYS.length; i++) {
            activity.switches[i].setChecked(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(KEYS[i], false));
        }
    }
}
