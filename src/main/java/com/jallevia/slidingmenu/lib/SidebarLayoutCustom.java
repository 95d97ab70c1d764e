package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The sidebar; it shows the chosen city's weather. */
public class SidebarLayoutCustom extends FrameLayout {
    /** Whether the sidebar shows the weather. */
    public static boolean weatherEnabled = true;
    public final TextView weatherView;

    public SidebarLayoutCustom(Context context) {
        super(context);
        weatherView = new TextView(context);
        addView(weatherView);
    }
}
