// Stand-in for com.android.wallpaper.widget.BottomActionBar (AOSP wallpaper picker, not served): only its static h, read by the back click.
package com.android.wallpaper.widget;

public final class BottomActionBar {
    /** The bar's default visibility state (0: shown). */
    public static int h;
}
