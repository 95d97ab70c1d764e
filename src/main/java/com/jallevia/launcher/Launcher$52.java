/*
 * Worker thread, named for its job, that releases one app widget id through the launcher's widget
 * host. The call runs once start is called and stays off the thread that started it.
 */
package com.jallevia.launcher;

final class Launcher$52 extends Thread {
    final int val$appWidgetId;
    final Launcher this$0;

    public Launcher$52(Launcher launcher, int appWidgetId) {
        super("deleteAppWidgetId");
        this.this$0 = launcher;
        this.val$appWidgetId = appWidgetId;
    }

    @Override
    public final void run() {
        Launcher.getAppWidgetHost(this.this$0).deleteAppWidgetId(this.val$appWidgetId);
    }
}
