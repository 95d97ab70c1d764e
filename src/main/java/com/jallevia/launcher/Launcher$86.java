package com.jallevia.launcher;

import android.os.Process;

/** A launcher task that needs no launcher; mode picks it. */
final class Launcher$86 implements Runnable {
    final int mode;

    Launcher$86(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            // On the UI thread: a task that waited for the launcher.
            case 3:
                Launcher.runPendingTask();
                return;
            // After a tidy has rewritten the database: a new process loads it.
            default:
                Process.killProcess(Process.myPid());
                return;
        }
    }
}
