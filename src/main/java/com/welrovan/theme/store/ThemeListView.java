package com.welrovan.theme.store;

import android.content.Context;
import android.widget.ListView;

/** The theme store's theme list; reload reads the installed themes again. */
public class ThemeListView extends ListView {
    public int reloads;

    public ThemeListView(Context context) {
        super(context);
    }

    public void reload() {
        reloads++;
        if (getAdapter() instanceof android.widget.BaseAdapter) {
            ((android.widget.BaseAdapter) getAdapter()).notifyDataSetChanged();
        }
    }
}
