package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** The store's "my wallpapers" tab: wallpapers of the installed themes. */
public class MineWallpaperView extends FrameLayout {
    public final Context context;
    public ArrayList wallpapers = new ArrayList();

    public MineWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public java.util.ArrayList<java.io.File> localWallpapers = new java.util.ArrayList<>();
    public final android.widget.BaseAdapter adapter = new android.widget.ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1) {
        @Override
        public int getCount() {
            return wallpapers.size();
        }

        @Override
        public Object getItem(int position) {
            return wallpapers.get(position);
        }
    };

    /** The list shown: the local wallpaper paths. */
    public static java.util.ArrayList buildWallpaperList(java.util.ArrayList<java.io.File> files) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (java.io.File file : files) {
            list.add(file.getAbsolutePath());
        }
        return list;
    }
}
