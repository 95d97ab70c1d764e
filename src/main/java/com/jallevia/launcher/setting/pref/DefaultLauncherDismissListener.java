package com.jallevia.launcher.setting.pref;

import android.content.DialogInterface;

/**
 * Dismiss listener of the set-default prompt. The first commit gives it no state (it is built
 * with no arguments) and the checkbox is already unset when the prompt opens, so closing the
 * prompt leaves nothing more to do.
 */
final class DefaultLauncherDismissListener implements DialogInterface.OnDismissListener {

	public void onDismiss(DialogInterface dialog) {
	}
}
