package com.android.wallpaper.widget;

/** Bottom action bar of the wallpaper picker; h is the state it was last shown in. */
public final class BottomActionBar {
    /** 0 hidden, 1 collapsed, 2 expanded. */
    public static int h;
}
