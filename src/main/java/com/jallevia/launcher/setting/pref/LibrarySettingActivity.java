package com.jallevia.launcher.setting.pref;

import android.os.Bundle;

import com.model.x.launcher.R;

/** Settings › Library: the entry to the drawer settings. */
public class LibrarySettingActivity extends BaseSettingActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.launcher_settings_library);
		// Any mode but 0 and 1 opens DrawerPrefActivity.
		findPreference("pref_drawer_settings").setOnPreferenceClickListener(new DesktopActionClickListener(this, 2));
	}
}
