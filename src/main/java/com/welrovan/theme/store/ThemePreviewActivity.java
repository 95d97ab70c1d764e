package com.welrovan.theme.store;

import unnamed.ThemeItem;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ThemeGridAdapter;

/** A theme's icon preview: the apps of previewItems drawn with the theme's icons, four a row. */
public class ThemePreviewActivity extends Activity {
    /** The entries shown; shared, so the loader fills it before the screen opens. */
    public static ArrayList previewItems = new ArrayList();
    public DisplayMetrics dm;
    public RecyclerView previewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dm = getResources().getDisplayMetrics();
        previewList = new RecyclerView(this);
        previewList.setAdapter(new ThemeGridAdapter(this, this));
        setContentView(previewList);
    }

    private ThemeItem themeItem;

    /** The theme previewed, named by the "theme_id" extra. */
    public ThemeItem getThemeItem() {
        if (themeItem == null) {
            themeItem = new ThemeItem();
            themeItem.themeId = getIntent().getStringExtra("theme_id");
        }
        return themeItem;
    }

    /** The theme's preview image file ("preview_file" extra) and the preview already decoded, if any. */
    public android.graphics.Bitmap previewBitmap;

    public java.io.File getPreviewFile() {
        return new java.io.File(String.valueOf(getIntent().getStringExtra("preview_file")));
    }
}
