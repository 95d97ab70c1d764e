package com.welrovan.theme.store;

import android.app.Activity;

/** The store screen that lets the user pick an image to set as wallpaper (the pick's result opens WallpaperSetActivity). */
public class SimpleStoreActivity extends Activity {
}
