/*
 * An activity that builds its layout in code: a row of picture previews, a list of the shared
 * presets, a pick button and an Apply button. Picking opens a multi-select image chooser, and the
 * URIs it returns go to a TaskDispatcher. A tapped preset goes to a SettingsBridge by its
 * position. Apply stores the effect type and selectedIndex in the default preferences, rewrites
 * the pictures folder from the current bitmaps and closes. On opening, stored pictures and preset
 * are restored only when the stored type equals this screen's type.
 */
package com.tortadex;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.tortadex.particle.PictureParticleItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.FileUtils;
import unnamed.PresetAdapter;
import unnamed.SettingsBridge;
import unnamed.TaskDispatcher;

/**
 * Sets up a picture effect ("effect_type" extra, e.g. "picture_disc"): the user's pictures are
 * scaled to bitmapSize, one of the effect presets is picked, and Apply saves both; the screen shows
 * them again when it opens.
 */
public class PictureEffectSettingActivity extends Activity {
    /** The effect presets offered, shared by the effect screens: few, more or many particles. */
    public static final ArrayList effectItems = new ArrayList();
    /**
     * Request code that links the chooser's result to onActivityResult; results with other codes
     * are ignored there.
     */
    private static final int REQUEST_PICTURES = 3;

    static {
        // Builds three presets named particles_8, particles_16 and particles_32, each with that
        // many particles and with zero icon and title resources.
        for (int count : new int[]{8, 16, 32}) {
            PictureParticleItem preset = new PictureParticleItem(0, 0, "particles_" + count);
            preset.particleCount = count;
            effectItems.add(preset);
        }
    }
    public PresetAdapter presetAdapter;
    /**
     * selectedIndex is the preset position saved by Apply; updateEffect copies it into
     * selectedPreset and into the adapter's selected key.
     */
    public int selectedPreset;
    public int selectedIndex;
    /**
     * Pictures shown in the preview row and written out by Apply, in list order; while the list is
     * empty, Apply stays disabled.
     */
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public String effectType;
    public int bitmapSize = 512;
    public LinearLayout previewRow;
    public Button applyButton;
    public Button pickButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        effectType = getIntent().getStringExtra("effect_type");
        // Set before any click handler or the restore below can read it; getFilesDir is
        // app-private storage.
        picturesDir = new File(getFilesDir(), "picture_effect");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        previewRow = new LinearLayout(this);
        root.addView(previewRow);
        RecyclerView presets = new RecyclerView(this);
        presetAdapter = new PresetAdapter(0);
        // The adapter holds the static list itself, so every instance of this screen shows the
        // same preset objects.
        presetAdapter.items = effectItems;
        // A tapped preset goes to the screen as a value (SettingsBridge's setSettingValue).
        presetAdapter.listener = new PresetAdapter.Listener() {
            @Override
            public void onPresetSelected(int position, Object item) {
                // The position is passed on, not the item, as a decimal string.
                new SettingsBridge((Object) PictureEffectSettingActivity.this, 0).setSettingValue(String.valueOf(position));
            }
        };
        presets.setAdapter(presetAdapter);
        root.addView(presets, new LinearLayout.LayoutParams(-1, 0, 1f));
        pickButton = new Button(this);
        pickButton.setText(R.string.live_effect_pick_pictures);
        pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EXTRA_ALLOW_MULTIPLE lets the chooser return several images, which then arrive
                // as ClipData.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_PICTURES);
            }
        });
        root.addView(pickButton);
        applyButton = new Button(this);
        applyButton.setText(android.R.string.ok);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.getDefaultSharedPreferences(PictureEffectSettingActivity.this).edit()
                        .putString("pref_picture_effect_type", effectType)
                        .putInt("pref_picture_effect_preset", selectedIndex).apply();
                // The pictures are kept too, as 0.png, 1.png, ...
                FileUtils.deleteRecursive(picturesDir.getPath());
                // Recreated after the delete above; the restore reads 0.png upward until a number
                // is missing, so files left over from a longer earlier set would otherwise be read
                // back.
                picturesDir.mkdirs();
                for (int i = 0; i < bitmaps.size(); i++) {
                    // try-with-resources closes each stream even when compress fails; Android
                    // ignores the quality argument for PNG, which is lossless.
                    try (FileOutputStream out = new FileOutputStream(new File(picturesDir, i + ".png"))) {
                        bitmaps.get(i).compress(Bitmap.CompressFormat.PNG, 100, out);
                    } catch (IOException e) {
                        // An I/O failure ends Apply with an unchecked exception, so finish is not
                        // reached.
                        throw new IllegalStateException(e);
                    }
                }
                finish();
            }
        });
        root.addView(applyButton);
        setContentView(root);
        // The effect applied last shows its pictures and preset again.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // TextUtils.equals treats two nulls as equal, so a screen opened without the extra matches
        // preferences that hold no type.
        if (TextUtils.equals(effectType, prefs.getString("pref_picture_effect_type", null))) {
            // Files are read in order from 0.png, and the loop stops at the first missing number;
            // e.g. 0.png, 1.png and 3.png load only two pictures.
            for (int i = 0; new File(picturesDir, i + ".png").isFile(); i++) {
                bitmaps.add(BitmapFactory.decodeFile(new File(picturesDir, i + ".png").getPath()));
            }
            refreshPreview();
            // The saved preset goes through the same SettingsBridge path as a tap, with position 0
            // when none was saved.
            new SettingsBridge((Object) this, 0).setSettingValue(String.valueOf(prefs.getInt("pref_picture_effect_preset", 0)));
        }
        // Runs in every case, so the preset list redraws and Apply is disabled until there is a
        // picture.
        updateViews();
    }

    /** Where the applied effect's pictures are kept. */
    public File picturesDir;

    // TaskDispatcher's default kind prepares the picked pictures; picking none changes nothing.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser, an unrelated request or a missing intent leaves the current
        // pictures as they are.
        if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            // Several picks arrive as ClipData; the loop condition also covers a null clip by
            // running zero times.
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            // A single pick may arrive only as the intent's data URI, which is used only when
            // there is no ClipData.
            if (clip == null && data.getData() != null) {
                uris.add(data.getData());
            }
            new TaskDispatcher(this, 0).dispatch(uris);
        }
    }

    /** Shows the prepared pictures. */
    public void refreshPreview() {
        // The old views are removed first, so each call shows the bitmaps exactly once, without
        // duplicates.
        previewRow.removeAllViews();
        for (Bitmap bitmap : bitmaps) {
            ImageView view = new ImageView(this);
            view.setImageBitmap(bitmap);
            // Zero width with weight 1 splits the row's width equally among the pictures.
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
        // Stored as a string, the same form that is passed to SettingsBridge.
        presetAdapter.selectedKey = String.valueOf(selectedIndex);
    }

    public void updateViews() {
        // Rebinds every preset row, e.g. after the selected key has changed.
        presetAdapter.notifyDataSetChanged();
        updateApplyState();
    }
}
