package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** One wallpaper category (from the category gallery); its data comes in "wallpaper_data". */
public class WallpaperEachCategoryActivity extends Activity {
    public String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        category = getIntent().getStringExtra("wallpaper_data");
        setTitle(category);
        TextView title = new TextView(this);
        title.setText(category);
        setContentView(title);
    }
}
