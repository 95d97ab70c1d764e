/*
 * Shows free-style icon styles in a RecyclerView, with a progress spinner layered over the list.
 * startSelect opens this screen with the current style id and icon size as extras.
 */
package com.liblauncher.freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Picks a free-style icon style; the pick comes back as the result (see TypedWrapper.onItemSelected). */
public class FreeStyleSelectStyleActivity extends Activity {
    public final ArrayList styles = new ArrayList();
    public final ArrayList styleItems = new ArrayList();
    public View loadingView;
    public RecyclerView styleRecyclerView;

    /** The style list, under a progress view shown until the styles are in. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        styleRecyclerView = new RecyclerView(this);
        loadingView = new ProgressBar(this);
        root.addView(styleRecyclerView);
        // -2 is WRAP_CONTENT on both axes, so the spinner keeps its natural size and sits centred.
        // It is added after the list, so it draws on top of it.
        root.addView(loadingView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        setContentView(root);
    }

    /**
     * The extras are stored under the keys "style_id" and "icon_size".
     */
    public static void startSelect(Context context, int styleId, int size) {
        Intent intent = new Intent(context, FreeStyleSelectStyleActivity.class);
        intent.putExtra("style_id", styleId);
        intent.putExtra("icon_size", size);
        // A context that is not an Activity, such as a service or the application, has no task to
        // join. Starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
