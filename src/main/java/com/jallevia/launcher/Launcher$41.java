/*
 * Click handler with two behaviours: mode 0 shows a themed dialog with the overview tips, whose
 * single button has no listener and so only closes it; any other mode opens the all-apps view.
 */
package com.jallevia.launcher;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;

import unnamed.ThemeUtils;

final class Launcher$41 implements View.OnClickListener {
    public final int mode;
    final Launcher this$0;

    public Launcher$41(Launcher launcher, int mode) {
        this.mode = mode;
        this.this$0 = launcher;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            this.this$0.showAllApps(true, true);
        } else {
            new MaterialAlertDialogBuilder(this.this$0, ThemeUtils.getDialogTheme(this.this$0)).setTitle(R.string.overview_tips_title).setMessage(R.string.overview_tips_content).setPositiveButton(R.string.got_it, null).show();
        }
    }
}
