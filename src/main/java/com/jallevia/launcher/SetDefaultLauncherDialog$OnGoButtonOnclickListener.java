package com.jallevia.launcher;

/** Told after the set-default dialog's Go button has opened the system's choice of home app. */
public interface SetDefaultLauncherDialog$OnGoButtonOnclickListener {
    /** By default the dialog closes; the system's screen is in front by then. */
    default void onGoButtonClick(SetDefaultLauncherDialog dialog) {
        dialog.mDialog.dismiss();
    }
}
