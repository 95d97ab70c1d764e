package com.tortadex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.PresetAdapter;

/**
 * Sets up a picture effect ("effect_type" extra, e.g. "picture_disc"): the user's pictures are
 * scaled to bitmapSize, one of the effect presets is picked, and Apply saves both.
 */
public class PictureEffectSettingActivity extends Activity {
    /** The effect presets offered, shared by the effect screens. */
    public static final ArrayList effectItems = new ArrayList();
    public PresetAdapter presetAdapter;
    public int selectedPreset;
    public int selectedIndex;
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public String effectType;
    public int bitmapSize = 512;
    public LinearLayout previewRow;
    public Button applyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        effectType = getIntent().getStringExtra("effect_type");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        previewRow = new LinearLayout(this);
        root.addView(previewRow);
        RecyclerView presets = new RecyclerView(this);
        presetAdapter = new PresetAdapter(0);
        presetAdapter.items = effectItems;
        presets.setAdapter(presetAdapter);
        root.addView(presets, new LinearLayout.LayoutParams(-1, 0, 1f));
        applyButton = new Button(this);
        applyButton.setText(android.R.string.ok);
        applyButton.setOnClickListener(v -> {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("pref_picture_effect_type", effectType)
                    .putInt("pref_picture_effect_preset", selectedIndex).apply();
            finish();
        });
        root.addView(applyButton);
        setContentView(root);
        updateViews();
    }

    /** Shows the prepared pictures. */
    public void refreshPreview() {
        previewRow.removeAllViews();
        for (Bitmap bitmap : bitmaps) {
            android.widget.ImageView view = new android.widget.ImageView(this);
            view.setImageBitmap(bitmap);
            previewRow.addView(view, new LinearLayout.LayoutParams(0, -2, 1f));
        }
    }

    /** Apply is possible once there is a picture. */
    public void updateApplyState() {
        applyButton.setEnabled(!bitmaps.isEmpty());
    }

    /** The picked preset becomes the selected one. */
    public void updateEffect() {
        selectedPreset = selectedIndex;
        presetAdapter.selectedKey = String.valueOf(selectedIndex);
    }

    public void updateViews() {
        presetAdapter.notifyDataSetChanged();
        updateApplyState();
    }
}
