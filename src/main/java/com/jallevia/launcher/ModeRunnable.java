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
            // The overview bar's settings button: the settings chooser over the blurred home.
            case 0:
                new Launcher$13(((Launcher$40) owner).this$0, 7).run();
                return;
            // A long press on the workspace: edit mode.
            default:
                ((Launcher) ((Launcher$46) owner).this$0).mWorkspace.enterOverviewMode(true);
                return;
        }
    }
}
