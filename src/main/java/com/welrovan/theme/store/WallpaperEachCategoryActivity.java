/*
 * Builds a one-category list screen in code. It reads the category name from the launching intent
 * and keeps the stored wallpapers whose category equals it exactly. Their names are shown in a
 * ListView under a title. Both lists are filled in one loop, so a row's position is also the index
 * of its wallpaper.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.WallpaperItem;
import unnamed.WallpaperUtils;

/**
 * One wallpaper category (from the category gallery), named in "wallpaper_data": the stored feed's
 * wallpapers of that category; a tap opens the wallpaper's set screen.
 */
public class WallpaperEachCategoryActivity extends Activity {
    public String category;
    public final ArrayList<WallpaperItem> wallpapers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra this is null, and no category equals null, so the list is empty.
        category = getIntent().getStringExtra("wallpaper_data");
        setTitle(category);
        ArrayList<String> names = new ArrayList<>();
        for (WallpaperItem item : (ArrayList<WallpaperItem>) WallpaperUtils.storedWallpapers()) {
            if (item.category.equals(category)) {
                wallpapers.add(item);
                // The names and the wallpapers are added together to keep them index-aligned. For
                // example, if stored items 0 and 2 match, row 1 shows item 2.
                names.add(item.name);
            }
        }
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(category);
        page.addView(title);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an index into wallpapers, which holds only
                // because of the aligned filling above.
                WallpaperSetActivity.start(WallpaperEachCategoryActivity.this, wallpapers.get(position));
            }
        });
        page.addView(list);
        setContentView(page);
    }
}
