/*
 * Runs one of the overview bar's actions on the launcher reached through the outer Launcher$40.
 * Mode 8 opens a wallpaper chooser, 9 shows the widgets, 10 offers the page-swipe effects, and any
 * other mode opens the tidy dialog.
 */
package com.jallevia.launcher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.model.x.launcher.R;

import unnamed.ThemeUtils;

/** An overview-bar task that runs after the bar's scale animation; mode picks it. */
final class DragView$4 implements Runnable {
    final Launcher$40 this$0;
    final int mode;

    DragView$4(Launcher$40 outer, int mode) {
        this.this$0 = outer;
        this.mode = mode;
    }

    @Override
    public void run() {
        Launcher launcher = this$0.this$0;
        switch (mode) {
            case 8:
                // createChooser lets the user pick which app handles ACTION_SET_WALLPAPER, under
                // the overview's wallpaper title.
                launcher.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                        launcher.getString(R.string.overview_wallpaper)));
                return;
            case 9:
                launcher.showWidgets();
                return;
            case 10:
                // The page-swipe effects, in Workspace.setTransitionEffect's order.
                new AlertDialog.Builder(launcher, ThemeUtils.getDialogTheme(launcher))
                        .setTitle(R.string.overview_effects)
                        .setItems(R.array.transition_effect_entries, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The tapped row's index goes straight to setTransitionEffect, so
                                // each entry must sit at the index of its effect.
                                launcher.mWorkspace.setTransitionEffect(which);
                            }
                        })
                        .show();
                return;
            default:
                launcher.showTidyDialog();
                return;
        }
    }
}
