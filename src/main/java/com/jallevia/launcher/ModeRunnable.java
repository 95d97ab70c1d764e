package com.jallevia.launcher;

/** A task that the home screen posts after the overview's scale animation; mode picks it. */
final class ModeRunnable implements Runnable {
    final Object owner;
    final int mode;

    ModeRunnable(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            // A long press on the workspace: edit mode.
            default:
                ((Launcher) ((Launcher$46) owner).this$0).mWorkspace.enterOverviewMode(true);
                return;
        }
    }
}
