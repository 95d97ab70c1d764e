package com.jallevia.launcher.hide;

import android.app.Activity;

import java.util.HashSet;

import unnamed.PreferenceUtils;

/** Chooses the apps hidden from the drawer; the done button saves the choice. */
public class HideAppsShowActivity extends Activity {
    public static final String PREF_HIDE_APPS = "pref_hide_apps";
    /** Component names of the apps checked as hidden. */
    public final HashSet<String> hiddenApps = new HashSet<>();

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hiddenApps.addAll(PreferenceUtils.getPrefs(this).getStringSet(PREF_HIDE_APPS, new HashSet<>()));
    }

    /** Saves the hidden apps and closes the screen. */
    public static void onDoneClick(HideAppsShowActivity activity) {
        PreferenceUtils.getPrefs(activity).edit().putStringSet(PREF_HIDE_APPS, new HashSet<>(activity.hiddenApps)).apply();
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
