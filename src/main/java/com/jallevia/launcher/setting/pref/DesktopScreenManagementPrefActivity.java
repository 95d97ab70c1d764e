/*
 * Sets up the desktop screen management settings. It loads the preference layout and connects two
 * entries if they exist: the lock desktop checkbox goes to its own click listener, and the help
 * entry goes to DesktopActionClickListener mode 1, which shows a dialog explaining how to add a
 * desktop.
 */
package com.jallevia.launcher.setting.pref;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.x.launcher.R;

public class DesktopScreenManagementPrefActivity extends BaseSettingActivity {

	public static final int DEFAULT_INDEX = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings_desktop_screen_management);

		CheckBoxPreference pref_desktop_lock_desktop = 
			(CheckBoxPreference) findPreference("pref_desktop_lock_desktop");
		if(pref_desktop_lock_desktop != null) {
			pref_desktop_lock_desktop.setOnPreferenceClickListener(new LockDesktopClickListener());
		}

		Preference pref_desktop_how_to_add_desktop = findPreference("pref_desktop_how_to_add_desktop");
		if(pref_desktop_how_to_add_desktop != null) {
			// Mode 1 casts the owner to this class, so this listener must be built with this
			// activity.
			pref_desktop_how_to_add_desktop.setOnPreferenceClickListener(new 
				DesktopActionClickListener(DesktopScreenManagementPrefActivity.this, 1));
		}
	}
	
}
