/*
 * Seekbar listener that applies the icon scale percent to the owning DesktopPrefActivity on every
 * change and shows the number beside the bar.
 */
package com.jallevia.launcher.setting.pref;

import android.widget.SeekBar;

import com.jallevia.launcher.LauncherSetting;

/** Shows the icon scale in the dialog while the seekbar moves. */
final class DesktopIconScaleChangeListener implements SeekBar.OnSeekBarChangeListener {

	final DesktopPrefActivity owner;

	public DesktopIconScaleChangeListener(DesktopPrefActivity activity) {
		this.owner = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The percent comes from LauncherSetting.getIconProgress, not the raw progress argument;
		// fromUser is ignored, so programmatic moves apply too.
		int percent = LauncherSetting.getIconProgress(seekBar);
		DesktopPrefActivity.setDesktopIconSize(owner, percent);
		LauncherSetting.showSeekBarValue(seekBar, percent);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
