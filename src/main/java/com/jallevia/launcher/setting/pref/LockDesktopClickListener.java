package com.jallevia.launcher.setting.pref;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.Toast;

import com.model.x.launcher.R;

/** Lock desktop: the checkbox saves itself; a toast tells the new state. */
final class LockDesktopClickListener implements Preference.OnPreferenceClickListener {

	public boolean onPreferenceClick(Preference preference) {
		boolean locked = ((CheckBoxPreference) preference).isChecked();
		Toast.makeText(preference.getContext(), locked ? R.string.pref_desktop_locked_toast
				: R.string.pref_desktop_unlocked_toast, Toast.LENGTH_SHORT).show();
		return false;
	}
}
