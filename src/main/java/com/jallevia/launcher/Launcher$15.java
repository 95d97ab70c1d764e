/*
 * Finishes a pending widget add once its host view exists, placing it with the container and
 * screen from the launcher's pending add info, then leaves spring-loaded drag mode after a delay.
 * The first flag is true for any nonzero result code; Activity.RESULT_CANCELED is 0, so a
 * cancelled result passes false.
 */
package com.jallevia.launcher;

import android.appwidget.AppWidgetHostView;

final class Launcher$15 implements Runnable {
    final Launcher launcher;
    final int appWidgetId;
    final AppWidgetHostView layout;
    final int resultCode;

    public Launcher$15(int appWidgetId, int resultCode, AppWidgetHostView layout, Launcher launcher) {
        this.launcher = launcher;
        this.appWidgetId = appWidgetId;
        this.layout = layout;
        this.resultCode = resultCode;
    }

    @Override
	public final void run() {
        Launcher launcher = this.launcher;
        Launcher.completeAddAppWidget(launcher, this.appWidgetId, Launcher.getPendingAddInfo(launcher).container, Launcher.getPendingAddInfo(launcher).screenId, this.layout, Launcher.getPendingAddWidgetInfo(launcher));
        launcher.exitSpringLoadedDragModeDelayed(this.resultCode != 0, false);
    }
}
