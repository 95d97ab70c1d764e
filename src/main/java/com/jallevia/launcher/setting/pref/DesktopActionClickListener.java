/*
 * Handles clicks on desktop and library setting entries, and the mode fixed at construction picks
 * what a click does. The owner activity is cast to the subclass that mode expects, so each mode
 * works only with one kind of settings screen. Mode 0 opens a text size slider dialog, mode 1
 * shows a help dialog, and any other value opens the drawer settings screen.
 */
package com.jallevia.launcher.setting.pref;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.setting.data.SettingData;

import unnamed.DrawableUtils;
import unnamed.TextSizeConfirmListener;

final class DesktopActionClickListener implements Preference.OnPreferenceClickListener {

	final BaseSettingActivity owner;
	public final int mode;

	public DesktopActionClickListener(BaseSettingActivity activity, int mode) {
		this.mode = mode;
		this.owner = activity;
	}

	public boolean onPreferenceClick(Preference preference) {
		switch (mode) {
			// The cast sits outside the try block, so an owner that is not a
			// LibrarySettingActivity throws instead of being logged; only a failure to start the
			// activity is caught.
			default:
				LibrarySettingActivity activity = (LibrarySettingActivity) owner;
				try {
					Intent intent = new Intent(activity, DrawerPrefActivity.class);
					activity.startActivityForResult(intent, 1717);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 0:
				CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
				DesktopPrefActivity desktopActivity = (DesktopPrefActivity) owner;
				AlertDialog.Builder builder=new MaterialAlertDialogBuilder(desktopActivity);
				builder.setTitle(R.string.pref_desktop_text_size_title);
				builder.setView(R.layout.pref_seekbar_drawericonsize);
				
				builder.setPositiveButton(R.string.confirm, new TextSizeConfirmListener(DesktopPrefActivity.DEFAULT_INDEX, desktopActivity, desktopActivity));
				builder.setNegativeButton(R.string.cancel, null);
				
				// The dialog is shown before its seek bar is looked up, because the custom
				// layout's views exist only once the dialog is shown.
				AlertDialog alertDialog=builder.show();
				
				SeekBar seekBar = alertDialog.getWindow().getDecorView()
					.findViewById(R.id.drawerIconSizeseekBar);
				seekBar.setProgressDrawable(DrawableUtils.getDrawable(desktopActivity, R.drawable.seekbar_nine_background));
				// A stored text size of 1.0 becomes 100 before it is turned into slider progress.
				seekBar.setProgress(LauncherSetting.getTitleProgress(seekBar
					, (int) (SettingData.getDesktopTextSize(desktopActivity) * 100)));
				seekBar.setOnSeekBarChangeListener(new DesktopLabelSizeChangeListener(desktopActivity));
				// Only this branch reports the click as not handled; every other mode returns
				// true.
				return false;
			case 1:
				DesktopScreenManagementPrefActivity screenActivity = 
					(DesktopScreenManagementPrefActivity) owner;

				Utilities.generateMDBuilder(screenActivity).setTitle(R.string.pref_desktop_how_to_add_desktop_title)
					.setMessage(R.string.pref_desktop_how_to_add_desktop_content).show();
				break;
		}
		return true;
	}


}
