/*
 * Builds, in code, a vertical screen with a list of breath-light items, a preview, colour
 * swatches, speed and width bars and a Done button. readSaved first copies saved preference values
 * onto every breath-light item, so the list starts from the last saved settings. Selecting an
 * item, the first one on open, goes through SharedHelper and then moves both bars to this
 * activity's speed and width. Edits change only these fields and the preview. save writes them to
 * the item, to preferences keyed by itemName and to the wallpaper's cfg.txt, then closes the
 * screen.
 */
package com.tortadex.rgbLight;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.tortadex.LiveEffectItem;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.ColorPickCallback;
import unnamed.ColorSwatchListener;
import unnamed.FileUtils;
import unnamed.PreferenceUtils;
import unnamed.PresetAdapter;
import unnamed.SharedHelper;

/**
 * Breath-light settings: a breath light is picked from the list (SharedHelper's onEffectSelected)
 * and shown on a preview; its colours (TypedDelegate's onColorPicked), speed and width are edited
 * and Done saves them to the light's config.
 */
public class BreathLightSettingActivity extends Activity {
    /**
     * save casts this to BreathLightItem, so Done needs a breath-light item selected here.
     */
    public LiveEffectItem selectedItem;
    /**
     * Suffix of the three preference keys and the effectClass value matched in cfg.txt.
     */
    public String itemName;
    /**
     * Working copy set by updateColors; save hands this array to the item.
     */
    public int[] colors;
    /**
     * Range 0 to 10, the speed bar's max.
     */
    public int speed;
    /**
     * Range 0 to 50, the width bar's max.
     */
    public int width;
    public PreviewView previewView;
    /**
     * Points to the same view as previewView.
     */
    public PreviewView breathLightView;
    public RecyclerView effectList;
    public LinearLayout colorViews;
    public SeekBar speedSeekBar;
    public SeekBar widthSeekBar;
    public Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        previewView = new PreviewView(this);
        breathLightView = previewView;
        effectList = new RecyclerView(this);
        // Runs before the list is filled, so the listed items already carry their saved values.
        readSaved(this);
        PresetAdapter adapter = new PresetAdapter(0);
        // Only breath-light items are listed, in the map's value order.
        for (LiveEffectItem item : AppSettings.effectItems.values()) {
            if (item instanceof BreathLightItem) {
                adapter.items.add(item);
            }
        }
        adapter.listener = new PresetAdapter.Listener() {
            @Override
            public void onPresetSelected(int position, Object item) {
                select((LiveEffectItem) item);
            }
        };
        effectList.setAdapter(adapter);
        colorViews = new LinearLayout(this);
        // One listener serves both bars; it tells them apart by identity, so any bar other than
        // speedSeekBar counts as width.
        SeekBar.OnSeekBarChangeListener sizeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == speedSeekBar) {
                    speed = progress;
                } else {
                    width = progress;
                    // The preview has a light only when a breath-light item is shown.
                    if (previewView.getBreathLight() != null) {
                        // Width is shown live on the preview; speed changes only the field.
                        previewView.getBreathLight().paint.setStrokeWidth(progress);
                        previewView.invalidate();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        speedSeekBar = new SeekBar(this);
        speedSeekBar.setMax(10);
        speedSeekBar.setOnSeekBarChangeListener(sizeListener);
        widthSeekBar = new SeekBar(this);
        widthSeekBar.setMax(50);
        widthSeekBar.setOnSeekBarChangeListener(sizeListener);
        doneButton = new Button(this);
        doneButton.setText(R.string.done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        root.addView(effectList);
        // Match-parent width with zero height and weight 1, so the preview takes the height left
        // over by the other rows.
        root.addView(previewView, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(colorViews);
        root.addView(speedSeekBar);
        root.addView(widthSeekBar);
        root.addView(doneButton);
        setContentView(root);
        // With no breath lights listed nothing is selected and selectedItem stays null.
        if (!adapter.items.isEmpty()) {
            select((LiveEffectItem) adapter.items.get(0));
        }
    }

    /** Shows the light picked: its colours, speed and width. */
    public void select(LiveEffectItem item) {
        new SharedHelper(this, 0).onEffectSelected(item);
        // setProgress calls the shared listener when the value changes; it writes the same value
        // back and, for width, resizes the preview line.
        speedSeekBar.setProgress(speed);
        widthSeekBar.setProgress(width);
    }

    /** Shows the colours on the preview's light and as swatches; a tapped swatch picks its colour. */
    public void updateColors(int[] colors) {
        // The light's own colours change only when Done saves them.
        this.colors = colors.clone();
        // No preview light means only the swatches are rebuilt.
        if (previewView.getBreathLight() != null) {
            previewView.getBreathLight().setColors(this.colors);
        }
        colorViews.removeAllViews();
        for (int i = 0; i < this.colors.length; i++) {
            ImageView swatch = new ImageView(this);
            swatch.setImageDrawable(new ColorDrawable(this.colors[i]));
            // Each swatch's callback gets the working array and its own index, so a picked colour
            // lands in that slot.
            ColorPickCallback slot = new ColorPickCallback(swatch, this.colors, i);
            slot.activity = this;
            swatch.setOnClickListener(new ColorSwatchListener(slot, i, 0, swatch));
            // Swatches are 96 by 96 pixels.
            colorViews.addView(swatch, new LinearLayout.LayoutParams(96, 96));
        }
    }

    /**
     * Saves the colours, speed and width to the picked light's config, to its preferences (read back
     * by readSaved) and to its entry in the live wallpaper's cfg.txt, as the RGB light editor's Done does.
     */
    public void save() {
        // breathConfig is the item itself, so these writes change the shared item in
        // AppSettings.effectItems directly.
        BreathLightItem config = ((BreathLightItem) selectedItem).breathConfig;
        // The item takes the working array itself; a later updateColors clones it before editing.
        config.colors = colors;
        config.speed = speed;
        config.width = width;
        JSONArray colorArray = new JSONArray();
        for (int color : colors) {
            colorArray.put(color);
        }
        // For example, an item named N stores pref_breath_colors_N as a JSON array string, plus
        // pref_breath_speed_N and pref_breath_width_N.
        PreferenceUtils.getPrefs(this).edit().putString("pref_breath_colors_" + itemName, colorArray.toString())
                .putInt("pref_breath_speed_" + itemName, speed).putInt("pref_breath_width_" + itemName, width).apply();
        // The live wallpaper key plus "/effect" selects the folder, and cfg.txt sits inside it.
        String cfgPath = AppSettings.getWallpaperDir(this, PreferenceUtils.getLiveWallpaperKey(this) + "/effect") + File.separator + "cfg.txt";
        try {
            // A wallpaper without an effect config, or without this light in it, gets its entry.
            JSONObject cfg = new JSONObject(FileUtils.exists(cfgPath) ? AppUtils.readFile(cfgPath) : "{\"effects\":[]}");
            JSONArray effects = cfg.getJSONArray("effects");
            JSONObject entry = null;
            // The first entry whose effectClass matches is used; any later duplicates are left
            // unchanged.
            for (int i = 0; i < effects.length() && entry == null; i++) {
                if (itemName.equals(effects.getJSONObject(i).optString("effectClass"))) {
                    entry = effects.getJSONObject(i);
                }
            }
            if (entry == null) {
                entry = new JSONObject().put("effectClass", itemName);
                effects.put(entry);
            }
            // Overwrites only these three keys; other keys of an existing entry are kept.
            entry.put("colors", colorArray).put("speed", speed).put("width", width);
            // The effect folder may not exist yet when the file is newly created.
            new File(cfgPath).getParentFile().mkdirs();
            AppUtils.writeFile(cfgPath, cfg.toString());
        } catch (JSONException e) {
            // A JSON error is rethrown unchecked, so finish is not reached.
            throw new IllegalStateException(e);
        }
        finish();
    }

    /** Gives the breath lights the colours, speed and width last saved for them (as this screen or the effects list opens). */
    public static void readSaved(Context context) {
        SharedPreferences prefs = PreferenceUtils.getPrefs(context);
        for (LiveEffectItem item : AppSettings.effectItems.values()) {
            String name = item.getName();
            // Only lights with a saved speed key are touched; others keep their current values.
            if (item instanceof BreathLightItem && prefs.contains("pref_breath_speed_" + name)) {
                BreathLightItem light = (BreathLightItem) item;
                // The current value is the fallback if a key is absent.
                light.speed = prefs.getInt("pref_breath_speed_" + name, light.speed);
                light.width = prefs.getInt("pref_breath_width_" + name, light.width);
                try {
                    // A missing colours key parses as "[]", which gives the light an empty colour
                    // array.
                    JSONArray colorArray = new JSONArray(prefs.getString("pref_breath_colors_" + name, "[]"));
                    light.colors = new int[colorArray.length()];
                    for (int i = 0; i < colorArray.length(); i++) {
                        light.colors[i] = colorArray.getInt(i);
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Draws the selected effect; a breath-light effect has a light with colours. */
    public static final class PreviewView extends View {
        private LiveEffectItem item;
        private BreathLight light;

        public PreviewView(Context context) {
            super(context);
        }

        public void setLiveEffectItem(LiveEffectItem item) {
            this.item = item;
            // The light shares the item's colour array; any other item type clears it.
            light = item instanceof BreathLightItem ? new BreathLight(this, ((BreathLightItem) item).colors) : null;
            invalidate();
        }

        public BreathLight getBreathLight() {
            return light;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // SweepGradient throws on fewer than two colours, so with zero or one colour nothing
            // is drawn.
            if (light != null && light.colors != null && light.colors.length > 1) {
                // The gradient is rebuilt on each draw, centred on the view's current size.
                light.paint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f, light.colors, null));
                canvas.drawRect(0, 0, getWidth(), getHeight(), light.paint);
            }
        }
    }

    /** The light around the screen edge, drawn in its colours. */
    public static final class BreathLight {
        final View view;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public int[] colors;

        BreathLight(View view, int[] colors) {
            this.view = view;
            this.colors = colors;
            // STROKE draws only the outline of the rectangle, giving the edge light.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(12f);
        }

        public void setColors(int[] colors) {
            this.colors = colors;
            // Redraws the owning view so the new colours show.
            view.invalidate();
        }

        /** Takes a breath-light setting: its colours and its line width. */
        public void applyConfig(BreathLightItem config) {
            // A width of 0 or less falls back to the default 12.
            paint.setStrokeWidth(config.width > 0 ? config.width : 12f);
            setColors(config.colors);
        }
    }
}
