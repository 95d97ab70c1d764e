package com.jallevia.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.LauncherSettings$WorkspaceScreens;

import unnamed.LauncherPrefs;

/** Reads and writes the launcher's settings in LauncherPrefs' settings file. */
public final class SettingData {
    /** The workspace screens table, without change notification. */
    public static final Uri URI_KK_WORKSPACESCREENS_UNNOTIFY = Uri.parse("content://"
            + LauncherProvider.AUTHORITY + "/" + LauncherSettings$WorkspaceScreens.TABLE_NAME + "?notify=false");

    private SettingData() {
    }

    private static SharedPreferences prefs(Context context) {
        return LauncherPrefs.getInstance(context).getPrefs(LauncherPrefs.getPrefName(context));
    }

    public static int getDesktopGridRow(Context context) {
        return prefs(context).getInt("pref_desktop_grid_row", 5);
    }

    public static int getDesktopGridColumn(Context context) {
        return prefs(context).getInt("pref_desktop_grid_column", 4);
    }

    public static void setDesktopGridSize(Context context, int rows, int columns) {
        prefs(context).edit().putInt("pref_desktop_grid_row", rows).putInt("pref_desktop_grid_column", columns).apply();
    }

    /** Icon size as a fraction of the default, e.g. 1.2 for 120 %. */
    public static float getDesktopIconScale(Context context) {
        return prefs(context).getFloat("pref_desktop_icon_scale", 1f);
    }

    /** Label text size as a fraction of the default. */
    public static float getDesktopTextSize(Context context) {
        return prefs(context).getFloat("pref_desktop_text_size", 1f);
    }

    public static boolean getDesktopHideIconLabel(Context context) {
        return prefs(context).getBoolean("pref_desktop_hide_icon_label", false);
    }

    public static int getDesktopIconLabelColor(Context context) {
        return prefs(context).getInt("pref_desktop_icon_label_color", Color.WHITE);
    }

    public static boolean getPrefIsScreenHide(Context context, long screenId) {
        return prefs(context).getBoolean("pref_screen_hide_" + screenId, false);
    }

    /** Saves whether the page with this screen id is hidden. */
    public static void setPrefIsScreenHide(Context context, long screenId, boolean hide) {
        prefs(context).edit().putBoolean("pref_screen_hide_" + screenId, hide).apply();
    }

    /** Whether the launcher's night mode is on. */
    public static boolean getNightModeEnable(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_night_mode", false);
    }

    /** The icon theme package the home screen draws its icons from, kept as the applied theme's (ThemeUtils). */
    public static void setThemePackageName(Context context, String packageName) {
        context.getSharedPreferences("theme_pref", 0).edit().putString("theme_package_name", packageName).apply();
    }

    /** The theme file in use; "" when the theme comes from a package. */
    public static void setThemeFileName(Context context, String fileName) {
        prefs(context).edit().putString("pref_theme_file_name", fileName).apply();
    }

    public static int getAppsSort(Context context) {
        return prefs(context).getInt("pref_drawer_apps_sort", 0);
    }

    /** The app drawer's sort order; 3 is the user's own order. */
    public static void setAppsSort(Context context, int sort) {
        prefs(context).edit().putInt("pref_drawer_apps_sort", sort).apply();
    }
}
