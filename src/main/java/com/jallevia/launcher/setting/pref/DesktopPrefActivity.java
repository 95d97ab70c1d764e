/*
 * Builds the desktop settings screen: it loads a preference layout chosen by the launcher model
 * and fills in summaries for margins, icon scale, text size and grid size. Icon scale and text
 * size are edited in slider dialogs opened through click listeners, and the static save methods
 * write the slider value back to launcher preferences when the dialog is confirmed. The static
 * getters and setters give those listeners access to this instance's fields. onCreate must find a
 * device profile first, or the screen closes before any listener is wired.
 */
package com.jallevia.launcher.setting.pref;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;
import com.jallevia.launcher.DeviceProfile;
import com.jallevia.launcher.DynamicGrid;
import com.jallevia.launcher.IconScaleSeekBar;
import com.jallevia.launcher.LauncherAppState;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.setting.sub.IconListPreference;

import unnamed.DrawableUtils;
import unnamed.IconScaleConfirmListener;
import unnamed.LauncherPrefs;

public class DesktopPrefActivity extends BaseSettingActivity {

	/**
	 * Passed to the confirm listeners of both slider dialogs.
	 */
	public static final int DEFAULT_INDEX = 0;

	private Preference pref_desktop_grid_size = null;
	private Preference pref_desktop_text_size= null;
	private Preference pref_desktop_icon_scale= null;

	/**
	 * Set in onCreate and read by placeGridSizeSummary, so that summary must come after the
	 * profile is fetched.
	 */
	private DeviceProfile mProfile = null;
	/**
	 * Stays 0 until a setter is called; kept per instance and reached only through the static
	 * accessors.
	 */
	private int mDesktopIconSize = 0;
	private int mDesktopTitleSize = 0;
	/**
	 * Fixed at 8 and read only through getIconPart; mTitlePart works the same way through
	 * getTitlePart.
	 */
	private final int mIconPart = 8;
	private final int mTitlePart = 8;
 
	@SuppressWarnings("deprecation")
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Any model other than the iOS one, including an unset value, falls back to the standard
		// desktop layout.
		switch (mModel){
			case "launcher_model_k":
			default:
				addPreferencesFromResource(R.xml.launcher_settings_desktop);
				break;
			case "launcher_model_ios":
				addPreferencesFromResource(R.xml.launcher_settings_desktop_i);
				break;
		}

		LauncherAppState app = LauncherAppState.getInstance(this);
		DynamicGrid grid = app.getDynamicGrid();
		// With no grid there is no device profile for the grid summary, so the screen closes
		// before any preference is wired.
		if(grid == null) {
			finish();
			return;
		}

		mProfile = grid.getDeviceProfile();

		Preference add_new_apps_icon_to_desktop = (CheckBoxPreference) findPreference("pref_add_new_apps_icon_to_desktop");
		if(add_new_apps_icon_to_desktop != null) {
			add_new_apps_icon_to_desktop.setOnPreferenceClickListener(new DesktopItemClickListener(this, 0));
		}

		pref_desktop_grid_size = findPreference("pref_desktop_grid_size");
		if(pref_desktop_grid_size != null) {
			pref_desktop_grid_size.setOnPreferenceClickListener(new DesktopGridSizeClickListener());
		}

		displayHorizontalMargin();
		displayVerticalMargin();
		displayIconScale();
		displayTextSize();
		placeGridSizeSummary();
	}

	private void displayHorizontalMargin() {
		IconListPreference pref_desktop_horizontal_margin = 
			(IconListPreference) findPreference("pref_desktop_horizontal_margin");
		if(pref_desktop_horizontal_margin != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			String[] entries = getResources().getStringArray(R.array.pref_desktop_margin_entries);
			// The stored value is a string index into the entries array, so the default "1" shows
			// entries[1]; a non-numeric value or one past the array's end throws here.
			String value = prefs.getString("pref_desktop_horizontal_margin", "1");
			int index = Integer.parseInt(value);
			pref_desktop_horizontal_margin.setSummary(entries[index]);
			pref_desktop_horizontal_margin.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				// The change listener runs before the new value is saved, so the summary is built
				// from newValue rather than from the stored preference; returning true lets the
				// value be saved.
				public boolean onPreferenceChange(Preference preference, Object newValue) {
					String[] entries = getResources().getStringArray(R.array.pref_desktop_margin_entries);
					String value = (String) newValue;
					int index = Integer.parseInt(value);
					pref_desktop_horizontal_margin.setSummary(entries[index]);
					return true;
				}
			});
		}
	}

	private void displayVerticalMargin() {
		IconListPreference pref_desktop_vertical_margin = 
			(IconListPreference) findPreference("pref_desktop_vertical_margin");
		if(pref_desktop_vertical_margin != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			String[] entries = getResources().getStringArray(R.array.pref_desktop_margin_entries);
			String value = prefs.getString("pref_desktop_vertical_margin", "1");
			int index = Integer.parseInt(value);
			pref_desktop_vertical_margin.setSummary(entries[index]);
			pref_desktop_vertical_margin.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
				public boolean onPreferenceChange(Preference preference, Object newValue) {
					String[] entries = getResources().getStringArray(R.array.pref_desktop_margin_entries);
					String value = (String) newValue;
					int index = Integer.parseInt(value);
					pref_desktop_vertical_margin.setSummary(entries[index]);
					return true;
				}
			});
		}
	}

	private void displayIconScale() {
		pref_desktop_icon_scale = findPreference("pref_desktop_icon_scale");
		if(pref_desktop_icon_scale != null) {
			// The stored scale is a fraction, so 1.2 shows as "120%"; the cast truncates, so 0.999
			// shows as "99%".
			final int progress = (int) (SettingData.getDesktopIconScale(this) * 100);
			pref_desktop_icon_scale.setSummary(progress + "%");
			pref_desktop_icon_scale.setOnPreferenceClickListener(new DesktopItemClickListener(this, 1));
		}
	}

	private void displayTextSize() {
		pref_desktop_text_size = findPreference("pref_desktop_text_size");
		if(pref_desktop_text_size != null) {
			int progress = (int) (SettingData.getDesktopTextSize(this) * 100);
			// Values from 101 to 105 are shown as 100%, while anything above 105 is shown
			// unchanged.
			if (progress> 100&&progress<=105) progress = 100;
			pref_desktop_text_size.setSummary(progress + "%");
			// Mode 0 opens the text size slider dialog.
			pref_desktop_text_size.setOnPreferenceClickListener(new DesktopActionClickListener(this, 0));
		}
	}

	private void placeGridSizeSummary() {
		if(pref_desktop_grid_size != null) {
			pref_desktop_grid_size.setSummary((int) mProfile.numRows + " x " + (int) mProfile.numColumns);
		}
	}

	/**
	 * Reads the slider from the confirmed dialog and stores its value divided by 100, so a
	 * progress of 120 is saved as 1.2. If the slider is not found, nothing is saved, but the
	 * dialog is still dismissed.
	 */
	public static void saveDesktopTextSize(DesktopPrefActivity context, Activity activity, DialogInterface dialog) {
		SeekBar seekBar = ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.drawerIconSizeseekBar);
		if (seekBar != null) {
			float size = (float) (LauncherSetting.getTitleTextProgress(seekBar) / 100.0);
			LauncherPrefs.getInstance(activity).putFloat(LauncherPrefs.getPrefName(activity), "pref_desktop_text_size", size);
			context.pref_desktop_text_size.setSummary(LauncherSetting.getTitleTextProgress(seekBar) + "%");
		}
		dialog.dismiss();
	}

	/**
	 * Stores the slider value as a fraction, so 140 is saved as 1.4, but only when the preference
	 * is this screen's icon scale entry; any other preference gets only its summary updated. From
	 * 1.4 upward on the iOS style launcher it also turns on label hiding, written with a
	 * synchronous commit.
	 */
	public static void saveIconScale(DesktopPrefActivity context, Preference preference, Activity activity, DialogInterface dialog) {
		SeekBar seekBar = ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.drawerIconSizeseekBar);
		if (seekBar != null) {
			float scale = (float) (LauncherSetting.getIconProgress(seekBar) / 100.0);
			if (preference == context.pref_desktop_icon_scale) {
				LauncherPrefs.getInstance(activity).putFloat(LauncherPrefs.getPrefName(activity), "pref_desktop_icon_scale", scale);
				// Large icons leave no room for labels on the iOS style launcher
				if (scale >= 1.4F && Utilities.IS_IOS_LAUNCHER) {
					PreferenceManager.getDefaultSharedPreferences(activity).edit()
						.putBoolean("pref_desktop_hide_icon_label", true).commit();
				}
			}
			preference.setSummary(LauncherSetting.getIconProgress(seekBar) + "%");
		}
		dialog.dismiss();
	}

	public static int getDesktopIconSize(DesktopPrefActivity context)
	{
		return context.mDesktopIconSize;
	}

	public static int getDesktopTitleSize(DesktopPrefActivity context)
	{
		return context.mDesktopTitleSize;
	}

	public static int getIconPart(DesktopPrefActivity context)
	{
		return context.mIconPart;
	}

	public static int getTitlePart(DesktopPrefActivity context)
	{
		return context.mTitlePart;
	}

	public static Preference getIconScalePreference(DesktopPrefActivity context)
	{
		return context.pref_desktop_icon_scale;
	}

	public static void setDesktopIconSize(DesktopPrefActivity context, int size)
	{
		context.mDesktopIconSize = size;
	}

	public static void setDesktopTitleSize(DesktopPrefActivity context, int size)
	{
		context.mDesktopTitleSize = size;
	}

	/**
	 * Opens the icon scale dialog with a slider whose maximum is 160. The slider starts from the
	 * stored desktop icon scale only for this screen's icon scale preference; any other preference
	 * starts from 0 before conversion. Confirming goes through IconScaleConfirmListener, and
	 * dragging is handled by DesktopIconScaleChangeListener.
	 */
	public static void showIconScaleDialog(DesktopPrefActivity context, final Activity activity, final Preference preference) {
		AlertDialog.Builder builder=new MaterialAlertDialogBuilder(context);
		builder.setTitle(R.string.pref_icon_scale_title);
		builder.setView(R.layout.pref_seekbar_drawericonsize);
		
		builder.setPositiveButton(R.string.confirm, new IconScaleConfirmListener(context, DEFAULT_INDEX, preference, activity));
		builder.setNegativeButton(R.string.cancel, null);
		
		AlertDialog alertDialog=builder.show();
		
		IconScaleSeekBar iconScaleSeekBar = alertDialog.getWindow().getDecorView()
			.findViewById(R.id.drawerIconSizeseekBar);
		iconScaleSeekBar.setMax(160);

		iconScaleSeekBar.setProgressDrawable(DrawableUtils.getDrawable(activity, R.drawable.seekbar_nine_background));

		int textSize = 0;
		if (preference == context.pref_desktop_icon_scale) {
			textSize = (int) (SettingData.getDesktopIconScale(activity) * 100);
		}

		iconScaleSeekBar.setProgress(LauncherSetting.getIconProgress(iconScaleSeekBar, textSize));

		// Tall grids have more vertical room per cell, so allow larger icons
		final int rows = SettingData.getDesktopGridRow(context.getApplicationContext());
		// Grids of five rows or fewer leave setProgressAvailable uncalled. With more rows, the gap
		// is rows minus columns: 7x5 gives 2 and passes 160, 6x5 gives 1 and passes 100, and 6x6
		// or any wider grid passes 80.
		if (rows > 5) {
			int gap = rows - SettingData.getDesktopGridColumn(context.getApplicationContext());
			
			if (gap >= 2) {
				iconScaleSeekBar.setProgressAvailable(160);
			} else if (gap == 1) {
				iconScaleSeekBar.setProgressAvailable(100);
			} else {
				iconScaleSeekBar.setProgressAvailable(80);
			}
		}

		iconScaleSeekBar.setOnSeekBarChangeListener(new DesktopIconScaleChangeListener(context));
	}

	@Override
	public final void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// The toolbar is titled only after super.onPostCreate, and a screen without one is left as
		// is.
		if(mToolbar != null) {
			mToolbar.setTitle(R.string.pref_desktop_title);
		}
	}

}
