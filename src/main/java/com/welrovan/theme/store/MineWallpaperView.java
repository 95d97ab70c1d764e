/*
 * Holds a tab's wallpaper entries in a raw list, with an adapter that reports that list's size and
 * items instead of its own storage. A static helper turns local wallpaper files into the path
 * strings such a list holds.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;

/** The store's "my wallpapers" tab: wallpapers of the installed themes. */
public class MineWallpaperView extends FrameLayout {
    public final Context context;
    public ArrayList wallpapers = new ArrayList();

    public MineWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ArrayList<File> localWallpapers = new ArrayList<>();
    /**
     * Field initializers run after the FrameLayout constructor, so getContext() is already set
     * here.
     */
    public final BaseAdapter adapter = new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1) {
        @Override
        public int getCount() {
            // The count and items come from wallpapers, so replacing that field changes what the
            // adapter reports.
            return wallpapers.size();
        }

        @Override
        public Object getItem(int position) {
            return wallpapers.get(position);
        }
    };

    /** The list shown: the local wallpaper paths. */
    public static ArrayList buildWallpaperList(ArrayList<File> files) {
        // Keeps the input order; an empty file list gives an empty list.
        ArrayList list = new ArrayList();
        for (File file : files) {
            list.add(file.getAbsolutePath());
        }
        return list;
    }
}
