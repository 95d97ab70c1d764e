/*
 * Keeps one DeviceProfile loaded from the settings and reloads it in place whenever any key in the
 * LauncherPrefs file changes. Code that holds the profile therefore sees the new values without
 * fetching it again.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.LauncherPrefs;

/** Holds the device profile that the home screen is laid out with; it follows the settings. */
public class DynamicGrid implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final DeviceProfile mProfile = new DeviceProfile();
    private final Context mContext;

    public DynamicGrid(Context context) {
        mContext = context;
        mProfile.loadSettings(context);
        LauncherPrefs.getInstance(context).getPrefs(LauncherPrefs.getPrefName(context))
                .registerOnSharedPreferenceChangeListener(this);
    }

    public DeviceProfile getDeviceProfile() {
        return mProfile;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // The changed key is ignored, and every setting is read again.
        mProfile.loadSettings(mContext);
    }
}
