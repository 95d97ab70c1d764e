package com.welrovan.theme.store;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/** The store's "mine" page: the user's wallpapers; refreshed after one is set. */
public class MineThemeView extends GridView {
    /** Columns of the grid. */
    public static final int size = 3;
    public final Context context;
    public final ArrayAdapter<String> adapter;

    public MineThemeView(Context context) {
        super(context);
        this.context = context;
        setNumColumns(size);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        setAdapter(adapter);
    }

    /** Binds the items again, e.g. to mark the wallpaper now in use. */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /** The installed themes listed, each package's list position, and the package applied now. */
    public final Context appContext = getContext().getApplicationContext();
    public final java.util.ArrayList themes = new java.util.ArrayList();
    public final java.util.HashMap themePositions = new java.util.HashMap();
    public String applyThemePkg;
    /** Set while a theme's wallpaper has been set and the theme itself is applied on the next run. */
    public boolean wallpaperPending;

    /** Shows the themes again, by name, with their applied marks. */
    public void refreshThemes() {
        adapter.clear();
        themePositions.clear();
        for (int i = 0; i < themes.size(); i++) {
            unnamed.ThemeItem item = (unnamed.ThemeItem) themes.get(i);
            themePositions.put(item.packageName, i);
            adapter.add(item.applied ? item.name + " \u2713" : item.name);
        }
        refresh();
    }
}
