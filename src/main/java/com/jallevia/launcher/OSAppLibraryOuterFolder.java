package com.jallevia.launcher;

import android.content.Context;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.util.ArrayList;

/** An App Library category box: its apps, the first four shown as icons in a 2x2 grid. */
public class OSAppLibraryOuterFolder extends GridLayout {
    public final ArrayList<AppInfo> apps = new ArrayList<>();

    public OSAppLibraryOuterFolder(Context context) {
        super(context);
        setColumnCount(2);
    }

    public static void setAppItems(OSAppLibraryOuterFolder folder, ArrayList<AppInfo> items) {
        folder.apps.clear();
        folder.apps.addAll(items);
        folder.removeAllViews();
        for (int i = 0; i < Math.min(4, items.size()); i++) {
            ImageView icon = new ImageView(folder.getContext());
            icon.setImageDrawable(items.get(i).icon);
            folder.addView(icon);
        }
    }
}
