/*
 * Lets the user set the app drawer's icon scale, stored as a float under pref_drawer_icon_scale in
 * the LauncherPrefs file, where AppsCustomizePagedView.setApps reads it. The preference summary
 * shows the scale as a percentage. A click opens a seekbar dialog whose two buttons use
 * DrawerPrefDialogListener. onPositiveClick saves the seekbar's value, and onNegativeClick removes
 * the key so the default of 1 applies again.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.Preference;
import android.widget.SeekBar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;
import com.jallevia.launcher.setting.pref.BaseSettingActivity;

import unnamed.DrawableUtils;
import unnamed.DrawerPrefDialogListener;
import unnamed.LauncherPrefs;

/** Drawer settings: the drawer's icon size, set in a dialog whose OK saves it and Reset clears it. */
public class DrawerPrefActivity extends BaseSettingActivity {

    private Preference mIconSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.launcher_settings_drawer);
        mIconSize = findPreference("pref_drawer_icon_scale");
        // The summary is filled from the saved scale before any click.
        showIconSize(this);
        mIconSize.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Dialog dialog = new MaterialAlertDialogBuilder(DrawerPrefActivity.this).setTitle(R.string.pref_icon_scale_title)
                        .setView(R.layout.pref_seekbar_drawericonsize)
                        .setPositiveButton(R.string.confirm, new DrawerPrefDialogListener(DrawerPrefActivity.this, DrawerPrefActivity.this, 0))
                        .setNegativeButton(R.string.reset, new DrawerPrefDialogListener(DrawerPrefActivity.this, DrawerPrefActivity.this, 1)).show();
                // The seekbar is looked up only after show(), once the dialog has inflated its
                // layout.
                SeekBar seekBar = dialog.findViewById(R.id.drawerIconSizeseekBar);
                seekBar.setMax(160);
                seekBar.setProgressDrawable(DrawableUtils.getDrawable(DrawerPrefActivity.this, R.drawable.seekbar_nine_background));
                // The stored scale is turned into a percentage (1.2 gives 120) before
                // getIconProgress places it on the seekbar.
                seekBar.setProgress(LauncherSetting.getIconProgress(seekBar, (int) (getIconScale(DrawerPrefActivity.this) * 100)));
                return true;
            }
        });
    }

    static float getIconScale(Activity activity) {
        return LauncherPrefs.getInstance(activity).getPrefs(LauncherPrefs.getPrefName(activity))
                .getFloat("pref_drawer_icon_scale", 1f);
    }

    private static void showIconSize(DrawerPrefActivity prefActivity) {
        // The cast truncates. A scale of 1.25 shows as "125%", and with no saved value the default
        // of 1 shows as "100%".
        prefActivity.mIconSize.setSummary((int) (getIconScale(prefActivity) * 100) + "%");
    }

    /** OK: saves the seekbar's scale. */
    public static void onPositiveClick(DrawerPrefActivity prefActivity, Activity activity, DialogInterface dialog) {
        SeekBar seekBar = ((Dialog) dialog).findViewById(R.id.drawerIconSizeseekBar);
        LauncherPrefs.getInstance(activity).putFloat(LauncherPrefs.getPrefName(activity), "pref_drawer_icon_scale",
                LauncherSetting.getIconProgress(seekBar) / 100f);
        showIconSize(prefActivity);
        dialog.dismiss();
    }

    /** Reset: back to the default size. */
    public static void onNegativeClick(DrawerPrefActivity prefActivity, Activity activity, DialogInterface dialog) {
        LauncherPrefs.getInstance(activity).getPrefs(LauncherPrefs.getPrefName(activity)).edit()
                .remove("pref_drawer_icon_scale").apply();
        showIconSize(prefActivity);
        dialog.dismiss();
    }
}
