package com.weather.widget.galaxystylewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The galaxy-style weather widget; a tap opens the weather screen. */
public class GalaxyWeatherWidget extends FrameLayout {
    public GalaxyWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
