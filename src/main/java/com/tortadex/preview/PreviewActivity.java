package com.tortadex.preview;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;

/**
 * Previews a live wallpaper effect (the "effect" extra; "gl" marks the GL renderer). Apply picks
 * the matching live wallpaper service; a rewarded effect is applied as soon as the reward comes.
 */
public class PreviewActivity extends Activity {
    public boolean isGlWallpaper;
    public boolean rewarded;
    public String effect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGlWallpaper = getIntent().getBooleanExtra("gl", false);
        effect = getIntent().getStringExtra("effect");
        Button apply = new Button(this);
        apply.setText(android.R.string.ok);
        apply.setOnClickListener(v -> applyEffect());
        setContentView(apply);
    }

    /** Saves the effect for the wallpaper service and sets that service as the live wallpaper. */
    public void applyEffect() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("pref_live_effect", effect).apply();
        applyLiveWallpaper(isGlWallpaper);
    }

    /** Opens the system's live wallpaper confirmation for the GL or the plain service. */
    public void applyLiveWallpaper(boolean gl) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(getPackageName(), getPackageName() + (gl ? ".GlLiveWallpaperServices" : ".LiveWallpaperServices")));
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
        }
    }
}
