package com.tortadex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Settings of the chosen live effect: its name and settings are shown. */
public class LiveEffectSettingActivity extends Activity {
    public LiveEffectItem currentItem;
    /** The chosen effect's settings. */
    public Object settings;
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        titleView = new TextView(this);
        root.addView(titleView);
        setContentView(root);
        currentItem = getIntent().getParcelableExtra("live_effect_item");
        updateViews();
    }

    /** Shows the current effect. */
    public void updateViews() {
        if (titleView != null) {
            titleView.setText(currentItem == null ? "" : currentItem.getName());
        }
    }
}
