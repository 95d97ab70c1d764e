package com.jallevia.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.jallevia.launcher.font.XLauncherFontApplier;
import com.jallevia.launcher.setting.data.SettingData;

import java.io.File;

/** The home screen's grid: rows and columns of a page, and cells of the hotseat. */
public class DeviceProfile {
    public float numRows = 5;
    public float numColumns = 4;
    public float numHotseatIcons = 4;
    /** Icon size and label text size as fractions of their defaults. */
    public float iconScale = 1f;
    public float iconTextScale = 1f;
    public boolean hideIconLabel;
    public int iconLabelColor;
    /** The labels' font: the one applied from the store's font list, else the default. */
    public Typeface iconLabelTypeface = Typeface.DEFAULT;
    /** Page margins: indexes into pref_desktop_margin_entries (0 small, 1 medium, 2 large). */
    public int horizontalMargin = 1;
    public int verticalMargin = 1;

    /** Takes the grid size, margins and icon settings of Settings › Desktop. */
    void loadSettings(Context context) {
        numRows = SettingData.getDesktopGridRow(context);
        numColumns = SettingData.getDesktopGridColumn(context);
        iconScale = SettingData.getDesktopIconScale(context);
        iconTextScale = SettingData.getDesktopTextSize(context);
        hideIconLabel = SettingData.getDesktopHideIconLabel(context);
        iconLabelColor = SettingData.getDesktopIconLabelColor(context);
        // The margin lists save their entry values in the default preference file.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        horizontalMargin = Integer.parseInt(prefs.getString("pref_desktop_horizontal_margin", "1"));
        verticalMargin = Integer.parseInt(prefs.getString("pref_desktop_vertical_margin", "1"));
        // Saved as "name|path".
        String font = prefs.getString(XLauncherFontApplier.PREF_FONT, "");
        File fontFile = new File(font.substring(font.indexOf('|') + 1));
        iconLabelTypeface = fontFile.isFile() ? Typeface.createFromFile(fontFile) : Typeface.DEFAULT;
    }
}
