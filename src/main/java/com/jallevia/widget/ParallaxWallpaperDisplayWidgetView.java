package com.jallevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Home-screen widget that opens the parallax wallpaper setup when tapped. */
public class ParallaxWallpaperDisplayWidgetView extends FrameLayout {
    public static final int CLASS_INIT = 0;

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
