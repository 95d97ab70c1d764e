/*
 * Handles clicks on two desktop settings entries and picks its action from the mode fixed at
 * construction. Mode 0 guards the option that adds new apps to the desktop, and any other mode
 * opens the icon scale dialog for the owning DesktopPrefActivity. Clicks are always reported as
 * not handled.
 */
package com.jallevia.launcher.setting.pref;

import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.Utilities;

final class DesktopItemClickListener implements Preference.OnPreferenceClickListener {

	public final int mode;
	final DesktopPrefActivity owner;

	public DesktopItemClickListener(DesktopPrefActivity activity, int mode) {
		this.mode = mode;
		this.owner = activity;
	}

	public boolean onPreferenceClick(Preference preference) {
		DesktopPrefActivity activity = owner;
		CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
		switch (mode) {
			default:
				DesktopPrefActivity.showIconScaleDialog(activity, activity, DesktopPrefActivity.getIconScalePreference(activity));
				break;
			case 0:
				// The guard applies only on Oreo or later when this app is not the default
				// launcher; otherwise the checkbox keeps whatever state the click gave it.
				if(Utilities.ATLEAST_OREO) {
					if(!Utilities.isDefaultLauncher(activity)) {
						CheckBoxPreference chk = (CheckBoxPreference) preference;
						// A CheckBoxPreference toggles before its click listener runs, so
						// isChecked is the new state, and only turning the option on is reverted
						// and explained.
						if(chk.isChecked()) {
							chk.setChecked(false);

							AlertDialog.Builder dialog = new MaterialAlertDialogBuilder(owner);
							// Brands are matched exactly and case-sensitively, and each brand gets
							// its own second message after the shared first one; any other brand
							// gets the generic message.
							if(Build.BRAND.equals("Xiaomi")) {
								dialog.setMessage(activity.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o) 
												  + activity.getResources().getString(R.string.pref_set_default_launcher_dialog_on_xiaomi_msg));
							} else if(Build.BRAND.equals("Meizu")) {
								dialog.setMessage(activity.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o) 
												  + activity.getResources().getString(R.string.pref_set_default_launcher_dialog_on_meizu_msg));
							} else if(Build.BRAND.equals("HONOR")) {
								dialog.setMessage(activity.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o) 
												  + activity.getResources().getString(R.string.pref_set_default_launcher_dialog_on_honor_msg));
							} else {
								dialog.setMessage(activity.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o) 
												  + activity.getResources().getString(R.string.pref_set_default_launcher_dialog_on_msg));
							}
							dialog.setTitle(R.string.pref_set_default_launcher_title)
								.setPositiveButton(R.string.pref_set_default_launcher_title, new DefaultLauncherClickListener(this))
								.setOnDismissListener(new DefaultLauncherDismissListener()).show();
						}
					}
				}
				break;
		}
		return false;
	}
}
