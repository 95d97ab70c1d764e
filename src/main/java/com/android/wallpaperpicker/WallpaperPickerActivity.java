package com.android.wallpaperpicker;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

import unnamed.ViewLayoutListener;

/**
 * Wallpaper picker (from the launcher's "set wallpaper" chooser): a preview over a strip of
 * wallpaper tiles. The selected tile survives a restart and is picked again once the strip is laid
 * out.
 */
public class WallpaperPickerActivity extends Activity implements View.OnClickListener {
    public int selectedIndex = -1;
    public LinearLayout wallpapersView;
    public ImageView previewView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt("selected_tile", -1);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        previewView = new ImageView(this);
        previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(previewView, new LinearLayout.LayoutParams(-1, 0, 1f));
        wallpapersView = new LinearLayout(this);
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        TypedArray wallpapers = getResources().obtainTypedArray(R.array.wallpapers);
        for (int i = 0; i < wallpapers.length(); i++) {
            ImageView tile = new ImageView(this);
            tile.setImageDrawable(wallpapers.getDrawable(i));
            tile.setOnClickListener(this);
            wallpapersView.addView(tile, new LinearLayout.LayoutParams(size, size));
        }
        wallpapers.recycle();
        root.addView(wallpapersView, new LinearLayout.LayoutParams(-1, size));
        setContentView(root);
        // Until a tile is picked, the system wallpaper shows through.
        setWallpaperVisibility(true);
        wallpapersView.addOnLayoutChangeListener(new ViewLayoutListener(this, 1));
    }

    /** Selects the tile and previews its wallpaper. */
    @Override
    public void onClick(View tile) {
        for (int i = 0; i < wallpapersView.getChildCount(); i++) {
            wallpapersView.getChildAt(i).setSelected(false);
        }
        tile.setSelected(true);
        selectedIndex = wallpapersView.indexOfChild(tile);
        previewView.setImageDrawable(((ImageView) tile).getDrawable());
        setWallpaperVisibility(false);
    }

    /** Shows the system wallpaper behind the window, or covers it with the preview. */
    public void setWallpaperVisibility(boolean visible) {
        if (visible) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        }
        previewView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_tile", selectedIndex);
    }

    /** The selected wallpaper has been loaded into the preview; the preview is shown once it has. */
    public void onWallpaperLoaded(boolean loaded) {
        if (previewView != null) {
            previewView.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
