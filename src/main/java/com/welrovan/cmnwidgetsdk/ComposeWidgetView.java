package com.welrovan.cmnwidgetsdk;

import android.content.Context;
import android.widget.FrameLayout;

/** The widget SDK's custom widget: a frame its child views are laid in. */
public class ComposeWidgetView extends FrameLayout {
    public ComposeWidgetView(Context context) {
        super(context);
    }

    public static final String TAG = "ComposeWidgetView";

    // The backgrounds the widget can switch to; an update waiting for the next frame.
    public final java.util.ArrayList changeBgs = new java.util.ArrayList();
    public Runnable pendingUpdate;

    public java.util.Collection getChangeBgs() {
        return changeBgs;
    }

    /** Applies the update posted for the widget, once. */
    public static void applyPendingUpdate(ComposeWidgetView view) {
        Runnable update = view.pendingUpdate;
        view.pendingUpdate = null;
        if (update != null) {
            update.run();
        }
    }
}
