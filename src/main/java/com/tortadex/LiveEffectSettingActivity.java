package com.tortadex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.BreathLightSettingActivity;
import com.tortadex.rgbLight.RGBLightItem;
import com.tortadex.rgbLight.RGBLightSettingActivity;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.tortadex.wallpaper.WallpaperItem;
import com.welrovan.theme.store.LiveWallpaperActivity;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.MultiTypeHolder;
import unnamed.PresetAdapter;
import unnamed.PreferenceUtils;

/**
 * Settings of the live effects: the offered effects are listed; a tap makes one the chosen effect
 * (kept as the live effect), shown in words and on a preview, and opens its editor.
 */
public class LiveEffectSettingActivity extends Activity {
    public LiveEffectItem currentItem;
    /** The chosen effect's settings. */
    public Object settings;
    public TextView titleView;
    /** The breath light's settings, while a breath-light effect is chosen. */
    public BreathLightItem breathConfig;
    public BreathLightSettingActivity.PreviewView previewView;
    public TextView breathView;
    public RecyclerView effectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        breathView = new TextView(this);
        previewView = new BreathLightSettingActivity.PreviewView(this);
        effectList = new RecyclerView(this);
        BreathLightSettingActivity.readSaved(this);
        PresetAdapter adapter = new PresetAdapter(0);
        adapter.items = new ArrayList(AppSettings.effectItems.values());
        // MultiTypeHolder 0 makes the tapped effect the chosen one; its editor then opens.
        adapter.listener = new PresetAdapter.Listener() {
            @Override
            public void onPresetSelected(int position, Object item) {
                new MultiTypeHolder(LiveEffectSettingActivity.this, 0).onEffectSelected((LiveEffectItem) item);
                PreferenceManager.getDefaultSharedPreferences(LiveEffectSettingActivity.this).edit()
                        .putString("pref_live_effect", ((LiveEffectItem) item).getName()).apply();
                openEditor((LiveEffectItem) item);
            }
        };
        effectList.setAdapter(adapter);
        root.addView(titleView);
        root.addView(breathView);
        root.addView(effectList);
        root.addView(previewView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        // The effect chosen last is the chosen one again, with its saved values.
        LiveEffectItem chosen = AppSettings.getEffectItem((String) LiveWallpaperActivity.loadCurrent(this));
        if (chosen != null) {
            new MultiTypeHolder(this, 0).onEffectSelected(chosen);
        }
    }

    // The chosen effect is shown again when its editor closes.
    @Override
    protected void onResume() {
        super.onResume();
        updateViews();
    }

    /** Shows the current effect, in words and on the preview; a breath light also shows its config. */
    public void updateViews() {
        if (titleView != null) {
            titleView.setText(currentItem == null ? "" : currentItem.getName());
        }
        if (previewView != null && currentItem != null) {
            previewView.setLiveEffectItem(currentItem);
        }
        if (currentItem instanceof BreathLightItem) {
            updateBreathConfig(((BreathLightItem) currentItem).breathConfig);
        }
    }

    /** Shows the breath light's speed and line width. */
    public void updateBreathConfig(BreathLightItem config) {
        breathView.setText(getString(R.string.breath_light_config, config.speed, config.width));
    }

    /**
     * Opens the effect's editor: the RGB light editor for the marquee, with the selected live
     * wallpaper's effects; the breath light, edge light and picture effects have their own screens.
     */
    public void openEditor(LiveEffectItem item) {
        Intent intent;
        if (item instanceof RGBLightGLItem) {
            WallpaperItem wallpaper = new WallpaperItem();
            wallpaper.name = PreferenceUtils.getLiveWallpaperKey(this);
            intent = RGBLightGLSettingActivity.newIntent(this, wallpaper, AppSettings.loadEffectItems(this, wallpaper.name, null));
        } else if (item instanceof BreathLightItem) {
            intent = new Intent(this, BreathLightSettingActivity.class);
        } else if (item instanceof RGBLightItem) {
            intent = new Intent(this, RGBLightSettingActivity.class);
        } else {
            intent = new Intent(this, PictureEffectSettingActivity.class).putExtra("effect_type", item.getName());
        }
        startActivity(intent);
    }
}
