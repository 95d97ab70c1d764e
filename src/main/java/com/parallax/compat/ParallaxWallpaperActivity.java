package com.parallax.compat;

import android.app.Activity;

/** Sets up the parallax wallpaper. */
public class ParallaxWallpaperActivity extends Activity {
    public static final int CLASS_INIT = 0;
}
