package com.welrovan.theme.store;

import android.content.Context;
import android.widget.ListView;

/** A wallpaper tab's list. */
public class WallpaperListView extends ListView {
    public WallpaperListView(Context context) {
        super(context);
    }

    /** Binds every row again, e.g. once online wallpapers are reachable. */
    public void refresh() {
        invalidateViews();
    }
}
