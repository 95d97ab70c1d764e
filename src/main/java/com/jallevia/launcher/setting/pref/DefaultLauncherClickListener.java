/*
 * Dialog button listener that opens the system home-app settings through the owner of the
 * DesktopItemClickListener it wraps; it ignores which button was pressed.
 */
package com.jallevia.launcher.setting.pref;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/** "Set default launcher": opens the system's home-app settings. */
final class DefaultLauncherClickListener implements DialogInterface.OnClickListener {

	final DesktopItemClickListener listener;

	public DefaultLauncherClickListener(DesktopItemClickListener listener) {
		this.listener = listener;
	}

	public void onClick(DialogInterface dialog, int which) {
		listener.owner.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
	}
}
