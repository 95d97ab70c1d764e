package com.weather.widget.galaxystylewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.weather.widget.WeatherData;

/** The galaxy-style weather widget; a tap opens the weather screen. */
public class GalaxyWeatherWidget extends FrameLayout {
    /** The weather shown, handed to the weather screen on a tap. */
    public WeatherData weatherData;

    public GalaxyWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
