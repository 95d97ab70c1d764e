package com.jallevia.launcher.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Hosts an SDK widget on the home screen; an update waits here until the next frame applies it. */
public class CmnSdkWidgetHostView extends FrameLayout {
    public Runnable pendingUpdate;

    public CmnSdkWidgetHostView(Context context) {
        super(context);
    }

    public static void applyPendingUpdate(CmnSdkWidgetHostView view) {
        Runnable update = view.pendingUpdate;
        view.pendingUpdate = null;
        if (update != null) {
            update.run();
        }
    }
}
