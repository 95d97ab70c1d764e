package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

import unnamed.PrimeManager;
import unnamed.WallpaperItem;
import unnamed.WallpaperItem2;
import unnamed.WallpaperLatestAdapter;
import unnamed.WallpaperUtils;

/** The store's tab of the feed's wallpapers in the feed's own order, newest first, with likes. */
public final class WallpaperLatestView extends TabView {
    public final WallpaperLatestAdapter adapter = new WallpaperLatestAdapter();

    public WallpaperLatestView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        adapter.context = context;
        adapter.inflater = LayoutInflater.from(context);
        adapter.cache = new LruCache(16);
        adapter.items = new ArrayList();
        GridView grid = new GridView(context);
        grid.setNumColumns(2);
        grid.setAdapter(adapter);
        addView(grid);
    }

    /** Lists the stored feed's wallpapers, Prime ones only once Prime is bought; a kept copy is shown from its file, and a tap sets the full image. */
    @Override
    public void refreshData() {
        ArrayList items = new ArrayList();
        String json = WallpaperUtils.readWallpaperJson();
        if (json != null) {
            File kept = WallpaperSetActivity.localDir(getContext());
            boolean prime = PrimeManager.getInstance(getContext()).getPrimeInfo(getContext(), true).isPrime;
            for (WallpaperItem wallpaper : (ArrayList<WallpaperItem>) WallpaperUtils.parseWallpapers(json)) {
                if (wallpaper.isPrime && !prime) {
                    continue;
                }
                WallpaperItem2 item = new WallpaperItem2();
                item.id = wallpaper.name;
                item.url = wallpaper.imageUrl;
                item.path = new File(kept, wallpaper.name + ".jpg").getPath();
                item.likeCount = wallpaper.likeCount;
                items.add(item);
            }
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }
}
