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

    // The photo frame whose picker is open; the picked photo goes to it.
    public unnamed.PhotoFrameView currentPhotoView;

    /** A photo picked for the current frame is decoded off the main thread and shown in it. */
    public static void handleActivityResult(ComposeWidgetView view, androidx.activity.result.ActivityResult result) {
        android.net.Uri uri = result.resultCode == android.app.Activity.RESULT_OK && result.data != null ? result.data.getData() : null;
        if (uri != null && view.currentPhotoView != null) {
            unnamed.AsyncRunner.run(new unnamed.PhotoUpdateTask(view.currentPhotoView, 0, uri, view));
        }
    }

    /** A text child opens the intent the widget set on it as its tag; without one the tap does nothing. */
    public static void onTextClick(android.widget.TextView text, android.view.View clicked) {
        if (text.getTag() instanceof android.content.Intent) {
            unnamed.IntentLauncher.startActivitySafely(clicked.getContext(), (android.content.Intent) text.getTag());
        }
    }
}
