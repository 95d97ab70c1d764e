/*
 * Leaves spring-loaded drag mode after a delay, passing true for any nonzero result code and false
 * for 0, which is Activity.RESULT_CANCELED.
 */
package com.jallevia.launcher;

final class Launcher$16 implements Runnable {
    final Launcher launcher;
    final int resultCode;

    public Launcher$16(Launcher launcher, int resultCode) {
        this.launcher = launcher;
        this.resultCode = resultCode;
    }

    @Override
	public final void run() {
        this.launcher.exitSpringLoadedDragModeDelayed(this.resultCode != 0, false);
    }
}
