/*
 * Draw listener that reacts only to the first frame it sees. On that frame it schedules the
 * launcher's draw-delayed task 500 ms later on the workspace. It also posts a runnable that
 * removes this listener, so the removal happens after onDraw has returned rather than during it.
 */
package com.jallevia.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

final class Launcher$53 implements ViewTreeObserver.OnDrawListener {
    private boolean mStarted;
    final Launcher this$0;

    public Launcher$53(Launcher launcher) {
        this.this$0 = launcher;
        this.mStarted = false;
    }

    @Override
    public final void onDraw() {
        // mStarted stops later frames, drawn before the posted removal runs, from scheduling the
        // task again.
        if (!this.mStarted) {
            this.mStarted = true;
            Launcher launcher = this.this$0;
            View workspace = launcher.mWorkspace;
            if (workspace != null) {
                workspace.postDelayed(Launcher.getDrawDelayedTask(launcher), 500L);
                // Detach this listener after the first frame
                launcher.mWorkspace.post(new Launcher$53$1(this, this));
            }
        }
    }
}
