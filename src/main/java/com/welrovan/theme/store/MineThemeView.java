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
}
