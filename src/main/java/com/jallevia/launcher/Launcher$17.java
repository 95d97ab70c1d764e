/*
 * Implements the Go-button listener without declaring any method, so it only carries the launcher
 * and dialog it was built with.
 */
package com.jallevia.launcher;

final class Launcher$17 implements SetDefaultLauncherDialog$OnGoButtonOnclickListener {
    final Launcher launcher;
    final SetDefaultLauncherDialog dialog;

    public Launcher$17(Launcher launcher, SetDefaultLauncherDialog setDefaultLauncherDialog) {
        this.launcher = launcher;
        this.dialog = setDefaultLauncherDialog;
    }
}
