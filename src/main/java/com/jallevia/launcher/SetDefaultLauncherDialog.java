package com.jallevia.launcher;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.model.x.launcher.R;

import unnamed.GuideAnimationListener;
import unnamed.ThemeUtils;

/**
 * Asks the user to make this the default launcher, with the guide's animation; its Go button
 * opens the system's choice of home app.
 */
public class SetDefaultLauncherDialog {
    private static final float GUIDE_RISE_DP = 96f;
    final AlertDialog mDialog;
    final GuideSetDefaultView mGuide;

    public SetDefaultLauncherDialog(Context context) {
        mGuide = new GuideSetDefaultView(context);
        mDialog = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme(context))
                .setTitle(R.string.set_default_launcher_title)
                .setMessage(R.string.set_default_launcher_msg)
                .setView(mGuide)
                .setPositiveButton(R.string.set_default_launcher_go, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openHomeSettings(context);
                    }
                })
                .create();
    }

    void setOnGoButtonOnclickListener(SetDefaultLauncherDialog$OnGoButtonOnclickListener listener) {
        mListener = listener;
    }

    private SetDefaultLauncherDialog$OnGoButtonOnclickListener mListener;

    private void openHomeSettings(Context context) {
        try {
            context.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
        if (mListener != null) {
            mListener.onGoButtonClick(this);
        }
    }

    /**
     * Shows the dialog: the leading card drops into place from above and picks up the trailing
     * one, which waits a third of the way down.
     */
    public void show() {
        mDialog.show();
        float rise = GUIDE_RISE_DP * mGuide.getResources().getDisplayMetrics().density;
        float startOffset = -rise * 2 / 3;
        mGuide.trailingView.setTranslationY(startOffset);
        ValueAnimator animator = ValueAnimator.ofFloat(-rise, 0f);
        animator.addUpdateListener(new GuideAnimationListener(mGuide, startOffset, 0f));
        animator.setDuration(1500L);
        animator.start();
    }
}
