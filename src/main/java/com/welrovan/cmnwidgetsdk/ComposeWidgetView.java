package com.welrovan.cmnwidgetsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.AsyncRunner;
import unnamed.IntentLauncher;
import unnamed.PhotoFrameView;
import unnamed.PhotoUpdateTask;

/** The widget SDK's custom widget: a frame its child views are laid in. */
public class ComposeWidgetView extends FrameLayout {
    public ComposeWidgetView(Context context) {
        super(context);
    }

    public static final String TAG = "ComposeWidgetView";

    // The backgrounds the widget can switch to; an update waiting for the next frame.
    public final ArrayList changeBgs = new ArrayList();
    public Runnable pendingUpdate;

    public Collection getChangeBgs() {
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
    public PhotoFrameView currentPhotoView;

    /** A photo picked for the current frame is decoded off the main thread and shown in it. */
    public static void handleActivityResult(ComposeWidgetView view, ActivityResult result) {
        Uri uri = result.getResultCode() == Activity.RESULT_OK && result.getData() != null ? result.getData().getData() : null;
        if (uri != null && view.currentPhotoView != null) {
            AsyncRunner.run(new PhotoUpdateTask(view.currentPhotoView, 0, uri, view));
        }
    }

    /** A text child opens the intent the widget set on it as its tag; without one the tap does nothing. */
    public static void onTextClick(TextView text, View clicked) {
        if (text.getTag() instanceof Intent) {
            IntentLauncher.startActivitySafely(clicked.getContext(), (Intent) text.getTag());
        }
    }
}
