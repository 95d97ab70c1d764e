package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** The weather widget's settings screen; its settings hold the chosen city and its last report. */
public class WidgetWeatherActivity extends Activity {
    public static SharedPreferences getSettings(Context context) {
        return context.getSharedPreferences("widget_weather", Context.MODE_PRIVATE);
    }

    /** The chosen city's key, or null before one is chosen. */
    public static String getCityKey(SharedPreferences settings) {
        return settings.getString("city_key", null);
    }
}
