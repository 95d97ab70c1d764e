package com.liblauncher.freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Picks a free-style icon style; the pick comes back as the result (see TypedWrapper.onItemSelected). */
public class FreeStyleSelectStyleActivity extends Activity {
    public final ArrayList styles = new ArrayList();
    public final ArrayList styleItems = new ArrayList();
    public android.view.View loadingView;
    public androidx.recyclerview.widget.RecyclerView styleRecyclerView;

    /** The style list, under a progress view shown until the styles are in. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.widget.FrameLayout root = new android.widget.FrameLayout(this);
        styleRecyclerView = new androidx.recyclerview.widget.RecyclerView(this);
        loadingView = new android.widget.ProgressBar(this);
        root.addView(styleRecyclerView);
        root.addView(loadingView, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        setContentView(root);
    }

    public static void startSelect(Context context, int styleId, int size) {
        Intent intent = new Intent(context, FreeStyleSelectStyleActivity.class);
        intent.putExtra("style_id", styleId);
        intent.putExtra("icon_size", size);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
