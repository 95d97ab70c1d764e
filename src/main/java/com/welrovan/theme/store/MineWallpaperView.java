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
}
