/*
 * Runnable that detaches the given draw listener from the workspace's view-tree observer. It does
 * nothing when the workspace or its observer is null at the time it runs.
 */
package com.jallevia.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

final class Launcher$53$1 implements Runnable {
    final ViewTreeObserver.OnDrawListener val$listener;
    final Launcher$53 this$1;

    public Launcher$53$1(Launcher$53 outer, ViewTreeObserver.OnDrawListener onDrawListener) {
        this.this$1 = outer;
        this.val$listener = onDrawListener;
    }

    @Override
    public final void run() {
        Launcher launcher = this.this$1.this$0;
        View view = launcher.mWorkspace;
        if (view != null && view.getViewTreeObserver() != null) {
            launcher.mWorkspace.getViewTreeObserver().removeOnDrawListener(this.val$listener);
        }
    }
}
