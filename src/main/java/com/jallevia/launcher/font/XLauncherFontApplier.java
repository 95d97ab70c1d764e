package com.jallevia.launcher.font;

import android.content.Context;
import android.content.Intent;

import unnamed.PreferenceUtils;

/** Applies a font chosen in the theme store to the launcher: saved, then the launcher is told. */
public final class XLauncherFontApplier {
    public static final String PREF_FONT = "pref_launcher_font";
    public static final String ACTION_FONT_CHANGED = "action_launcher_font_changed";
    public final Context context;

    public XLauncherFontApplier(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Saves the font's pref string; true when it was written. */
    public boolean applyFont(String prefValue) {
        boolean saved = PreferenceUtils.getPrefs(context).edit().putString(PREF_FONT, prefValue).commit();
        if (saved) {
            context.sendBroadcast(new Intent(ACTION_FONT_CHANGED).setPackage(context.getPackageName()));
        }
        return saved;
    }
}
