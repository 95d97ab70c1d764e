/*
 * Long-click handler shared by two hosts, which is why the owner is held as a plain Object and
 * cast according to mode. For mode 0 the owner is a Launcher, and the long click posts a delayed
 * task on its decor view. Any other mode treats the owner as a folder-expand adapter and passes
 * the long click on to the launcher, using the stored long-click view.
 */
package com.jallevia.launcher;

import android.view.View;

final class Launcher$46 implements View.OnLongClickListener {
    public final int mode;
    final Object this$0;
    private ModeRunnable pendingTask;

    public Launcher$46(Object obj, int mode) {
        this.mode = mode;
        this.this$0 = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        int mode = this.mode;
        Object obj = this.this$0;
        if (mode != 0) {
            FolderExpandLayout folderExpandLayout = ((FolderExpandLayout$Adapter) obj).this$0;
            if (FolderExpandLayout.getLongClickTarget(folderExpandLayout) instanceof Launcher) {
                ((Launcher) FolderExpandLayout.getLongClickTarget(folderExpandLayout)).onLongClick(FolderExpandLayout.getLongClickView(folderExpandLayout));
            }
            // Returning false reports the event as not consumed, whereas mode 0 returns true.
            return false;
        }
        Launcher launcher = (Launcher) obj;
        View decorView = launcher.getWindow().getDecorView();
        // Created once and reused; removing it before posting means repeated long clicks within
        // the delay run it only once.
        if (pendingTask == null) {
            pendingTask = new ModeRunnable(this, 1);
        }
        decorView.getHandler().removeCallbacks(pendingTask);
        decorView.getHandler().postDelayed(pendingTask, Launcher.SCALE_ANIMATION_DELAYED);
        return true;
    }
}
