package com.parallax.compat;

import android.app.Activity;

public class ParallaxWallpaperActivity extends Activity {
}
