/*
 * Builds the picker screen in code: a preview image filling the top, a strip of fixed-size tiles,
 * and a Set button. The strip's children are, in order, the pick tile, one tile per entry of the
 * wallpapers resource array, the built-in wallpaper's tile, and one tile per saved wallpaper.
 * Every tile but the pick tile carries its WallpaperTile as its tag; a tap selects that tile and
 * hands control to the item, which drives the preview through loadWallpaper and onWallpaperLoaded.
 * selectedIndex is a child index in that strip: it is kept in the saved state and adjusted when
 * tiles are removed. Decoding and thumbnail work run on the single-thread worker, and results
 * return to the views through runOnUiThread.
 */
package com.android.wallpaperpicker;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import unnamed.ContextDbHolder;
import unnamed.DefaultWallpaperItem;
import unnamed.ResourceWallpaperItem;
import unnamed.SavedWallpaperDbHelper;
import unnamed.SavedWallpaperItem;
import unnamed.UriImageSource;
import unnamed.ViewLayoutListener;
import unnamed.WallpaperTile;

/**
 * Wallpaper picker (from the launcher's "set wallpaper" chooser): a preview over a strip of
 * wallpaper tiles. The selected tile survives a restart and is picked again once the strip is laid
 * out.
 */
public class WallpaperPickerActivity extends Activity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Child index of the selected tile in wallpapersView, or -1 for none. Because the pick tile is
     * child 0, the first bundled wallpaper has index 1.
     */
    public int selectedIndex = -1;
    public LinearLayout wallpapersView;
    public ImageView previewView;
    /** Loads previews and sets the built-in wallpaper. */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** Sets saved wallpapers. */
    public final ExecutorService m = Executors.newSingleThreadExecutor();
    /** Saved wallpapers. */
    public ContextDbHolder t;
    public Button setButton;
    public WallpaperTile selectedTile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The strip is rebuilt below in the same order, so the restored index points to the
            // same tile as long as the bundled and saved lists have not changed.
            selectedIndex = savedInstanceState.getInt("selected_tile", -1);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        previewView = new ImageView(this);
        previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(previewView, new LinearLayout.LayoutParams(-1, 0, 1f));
        wallpapersView = new LinearLayout(this);
        // Tile edge in pixels, from 96 dp: at density 2.0 this is 192 px. It is used for every
        // tile and for the built-in thumbnail.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        // First, the tile that picks an image to crop.
        pickTile = new ImageView(this);
        pickTile.setImageResource(android.R.drawable.ic_menu_gallery);
        pickTile.setContentDescription(getString(R.string.wallpaper_pick));
        pickTile.setOnClickListener(this);
        wallpapersView.addView(pickTile, new LinearLayout.LayoutParams(size, size));
        TypedArray wallpapers = getResources().obtainTypedArray(R.array.wallpapers);
        for (int i = 0; i < wallpapers.length(); i++) {
            ImageView tile = new ImageView(this);
            tile.setImageDrawable(wallpapers.getDrawable(i));
            // getResourceId gives 0 for an entry that has no resource id.
            tile.setTag(new ResourceWallpaperItem(tile.getDrawable(), wallpapers.getResourceId(i, 0)));
            tile.setOnClickListener(this);
            wallpapersView.addView(tile, new LinearLayout.LayoutParams(size, size));
        }
        // Everything is read from the TypedArray inside the loop, because it must not be used
        // after recycle.
        wallpapers.recycle();
        // After the bundled images: the built-in wallpaper, then the saved ones.
        File thumbFile = DefaultWallpaperItem.getDefaultThumbFile(this);
        // The tile shows whatever the file holds now; if the file is missing, the tile is
        // refreshed below once the worker has written it.
        ImageView defaultTile = addTile(new DefaultWallpaperItem(Drawable.createFromPath(thumbFile.getPath())), size);
        if (!thumbFile.exists()) {
            // First run on this platform: the built-in wallpaper's thumbnail is made once and kept.
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    // This runs on the worker, so decoding and compressing the built-in wallpaper
                    // stays off the main thread.
                    Bitmap builtIn = ((BitmapDrawable) WallpaperManager.getInstance(WallpaperPickerActivity.this).getBuiltInDrawable()).getBitmap();
                    try (FileOutputStream out = new FileOutputStream(thumbFile)) {
                        // The thumbnail is center-cropped to size by size and written as JPEG at
                        // quality 90.
                        ThumbnailUtils.extractThumbnail(builtIn, size, size).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (IOException e) {
                        // If writing fails, the tile is left as it was.
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Views may only be touched on the main thread, hence the hop back.
                            defaultTile.setImageDrawable(Drawable.createFromPath(thumbFile.getPath()));
                        }
                    });
                }
            });
        }
        t = new ContextDbHolder(this, new SavedWallpaperDbHelper(this));
        // Saved wallpapers follow the built-in tile, so their indices start right after it.
        for (SavedWallpaperItem item : t.loadSavedItems()) {
            addTile(item, size);
        }
        root.addView(wallpapersView, new LinearLayout.LayoutParams(-1, size));
        setButton = new Button(this);
        setButton.setText(R.string.wallpaper_set);
        // The button stays disabled until s(true) is called; onLongClick turns it off again when
        // the selected tile is deleted.
        setButton.setEnabled(false);
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected item decides how it is applied.
                selectedTile.onSave(WallpaperPickerActivity.this);
            }
        });
        root.addView(setButton);
        setContentView(root);
        // Until a tile is picked, the system wallpaper shows through.
        setWallpaperVisibility(true);
        wallpapersView.addOnLayoutChangeListener(new ViewLayoutListener(this, 1));
    }

    public ImageView pickTile;

    /** Selects the tile and previews its wallpaper; the pick tile asks for an image to crop. */
    @Override
    public void onClick(View tile) {
        // The pick tile has no tag, so it must be handled before the tag is read and cast.
        if (tile == pickTile) {
            // The result comes back through onActivityResult under REQUEST_PICK_IMAGE.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
            return;
        }
        WallpaperTile item = (WallpaperTile) tile.getTag();
        if (!item.isSelectable()) {
            return;
        }
        // Clearing every child first keeps at most one tile selected.
        for (int i = 0; i < wallpapersView.getChildCount(); i++) {
            wallpapersView.getChildAt(i).setSelected(false);
        }
        tile.setSelected(true);
        selectedIndex = wallpapersView.indexOfChild(tile);
        selectedTile = item;
        // The item runs only after selectedTile and selectedIndex hold the new selection.
        item.onClick(this);
    }

    /** Long press on a saved tile deletes it. */
    @Override
    public boolean onLongClick(View tile) {
        WallpaperTile item = (WallpaperTile) tile.getTag();
        // Returning false leaves the long press unconsumed, so items that report isDefault are
        // kept.
        if (item.isDefault()) {
            return false;
        }
        item.onDelete(this);
        if (item == selectedTile) {
            selectedTile = null;
            selectedIndex = -1;
            s(false);
        } else if (selectedIndex > wallpapersView.indexOfChild(tile)) {
            selectedIndex--;
        }
        wallpapersView.removeView(tile);
        return true;
    }

    private ImageView addTile(WallpaperTile item, int size) {
        ImageView tile = new ImageView(this);
        tile.setImageDrawable(item.thumb);
        tile.setTag(item);
        tile.setOnClickListener(this);
        // Only tiles added through this method take long presses, so the bundled wallpapers and
        // the pick tile cannot be deleted.
        tile.setOnLongClickListener(this);
        wallpapersView.addView(tile, new LinearLayout.LayoutParams(size, size));
        return tile;
    }

    /** Enables the Set button. */
    public void s(boolean enabled) {
        setButton.setEnabled(enabled);
    }

    /**
     * Decodes the source (null: the built-in wallpaper) on the worker, then shows it in the preview;
     * onLoaded runs if it decoded, postExecute always.
     */
    public void loadWallpaper(UriImageSource source, boolean touchEnabled, boolean moveToLeft,
            Consumer<WallpaperPickerActivity> onLoaded, Runnable postExecute) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // The drawable can be null; it is then still set, which empties the preview.
                Drawable drawable = source != null ? source.load() : WallpaperManager.getInstance(WallpaperPickerActivity.this).getBuiltInDrawable();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        previewView.setEnabled(touchEnabled);
                        // FIT_START pins the image to the top-left corner; otherwise the image
                        // fills the preview and is cropped around its centre.
                        previewView.setScaleType(moveToLeft ? ImageView.ScaleType.FIT_START : ImageView.ScaleType.CENTER_CROP);
                        previewView.setImageDrawable(drawable);
                        // The preview covers the system wallpaper from here on, even when nothing
                        // was decoded.
                        setWallpaperVisibility(false);
                        if (drawable != null && onLoaded != null) {
                            onLoaded.accept(WallpaperPickerActivity.this);
                        }
                        if (postExecute != null) {
                            postExecute.run();
                        }
                    }
                });
            }
        });
    }

    /** Shows the system wallpaper behind the window, or covers it with the preview. */
    public void setWallpaperVisibility(boolean visible) {
        if (visible) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        }
        // The preview is made INVISIBLE rather than GONE, so it keeps its space and the strip and
        // button do not move.
        previewView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued loads and saves still finish.
        worker.shutdown();
        m.shutdown();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This is the same key that onCreate reads back.
        outState.putInt("selected_tile", selectedIndex);
    }

    static final int REQUEST_PICK_IMAGE = 5;

    /** A picked image is cropped to a wallpaper. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, starts nothing.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            startActivity(new Intent(this, WallpaperCropActivity.class).setData(data.getData()));
        }
    }

    /** The selected wallpaper has been loaded into the preview; the preview is shown once it has. */
    public void onWallpaperLoaded(boolean loaded) {
        if (previewView != null) {
            previewView.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
