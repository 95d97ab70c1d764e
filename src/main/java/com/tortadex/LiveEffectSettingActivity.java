package com.tortadex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.BreathLightSettingActivity;

/** Settings of the chosen live effect: its name and settings are shown, over a preview of it. */
public class LiveEffectSettingActivity extends Activity {
    public LiveEffectItem currentItem;
    /** The chosen effect's settings. */
    public Object settings;
    public TextView titleView;
    /** The breath light's settings, while a breath-light effect is chosen. */
    public BreathLightItem breathConfig;
    public BreathLightSettingActivity.PreviewView previewView;
    public TextView breathView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        breathView = new TextView(this);
        previewView = new BreathLightSettingActivity.PreviewView(this);
        root.addView(titleView);
        root.addView(breathView);
        root.addView(previewView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        currentItem = getIntent().getParcelableExtra("live_effect_item");
        updateViews();
    }

    /** Shows the current effect, in words and on the preview. */
    public void updateViews() {
        if (titleView != null) {
            titleView.setText(currentItem == null ? "" : currentItem.getName());
        }
        if (previewView != null && currentItem != null) {
            previewView.setLiveEffectItem(currentItem);
        }
    }

    /** Shows the breath light's speed and line width. */
    public void updateBreathConfig(BreathLightItem config) {
        breathView.setText(getString(com.model.x.launcher.R.string.breath_light_config, config.speed, config.width));
    }
}
