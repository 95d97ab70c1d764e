/*
 * A ListView whose refresh only asks a BaseAdapter to redraw; any other adapter, or none, is left
 * untouched.
 */
package com.tortadex.wallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

/** The user's own wallpapers; refresh redraws the list. */
public class MineWallpaperRecyclerView extends ListView {
    public MineWallpaperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        if (getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        }
    }
}
