package com.jallevia.launcher;

import android.widget.Toast;

import com.model.x.launcher.R;

/** Rules for making folders on the home screen. */
public class FolderManager {
    private final Launcher mLauncher;

    FolderManager(Launcher launcher) {
        mLauncher = launcher;
    }

    /**
     * A folder needs at least one picked icon; without one a tip says so when showTip is set.
     * screenId -1 stands for the current page.
     */
    public boolean isEnableCreateFolder(long screenId, boolean showTip) {
        boolean enable = !mLauncher.mWorkspace.mDragViews.isEmpty();
        if (!enable && showTip) {
            Toast.makeText(mLauncher, R.string.create_folder_pick_tip, Toast.LENGTH_SHORT).show();
        }
        return enable;
    }
}
