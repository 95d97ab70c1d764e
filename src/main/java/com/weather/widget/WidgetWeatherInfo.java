package com.weather.widget;

import com.model.x.launcher.R;

/** The weather a widget shows: temperature text, condition code (0..48), its icon and the city. */
public class WidgetWeatherInfo {
    public String temperature = "";
    public int conditionIndex = 48;
    public int iconRes = R.drawable.weather_unknow;
    public String city = "";

    public int getIconRes() {
        return iconRes;
    }
}
