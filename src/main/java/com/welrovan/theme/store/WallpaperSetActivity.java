package com.welrovan.theme.store;

import android.app.Activity;

/** Sets a store wallpaper; setReady marks the wallpaper ready to apply. */
public class WallpaperSetActivity extends Activity {
    public boolean setReady;
}
