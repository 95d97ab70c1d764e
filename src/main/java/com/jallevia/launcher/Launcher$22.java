/*
 * Saves the tidy checkbox state under the boolean key tidy_icon_with_rarely in the launcher's
 * prefs file, then copies it onto the stored checkbox.
 */
package com.jallevia.launcher;

import android.net.Uri;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jallevia.launcher.setting.data.SettingData;

import unnamed.LauncherPrefs;

final class Launcher$22 implements CompoundButton.OnCheckedChangeListener {
    final Launcher launcher;
    final CheckBox tidyIconWithRarely;

    public Launcher$22(Launcher launcher, CheckBox checkBox) {
        this.launcher = launcher;
        this.tidyIconWithRarely = checkBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Uri uri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
        LauncherPrefs.getInstance(this.launcher).putBoolean(LauncherPrefs.getPrefName(this.launcher), "tidy_icon_with_rarely", checked);
        // CompoundButton notifies listeners only when its state changes, so setting the same value
        // does not call this method again.
        this.tidyIconWithRarely.setChecked(checked);
    }
}
