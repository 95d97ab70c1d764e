package com.weather.widget;

import com.model.x.launcher.R;
import java.util.ArrayList;

/** A city's weather report: temperature (°C) and condition. */
public class WeatherData {
    public final int temperature;
    public final String condition;

    public WeatherData(int temperature, String condition) {
        this.temperature = temperature;
        this.condition = condition;
    }

    @Override
    public String toString() {
        return temperature + "° " + condition;
    }

    /** Where the report is for. */
    public String country;
    public String city;
    private Condition conditionNow;
    private final ArrayList hourData = new ArrayList();
    private final ArrayList forecastList = new ArrayList();

    /** The condition now: temperature text (°F) and condition code (0..48, Yahoo's codes). */
    public static final class Condition {
        public final String temp;
        public final String code;

        public Condition(String temp, String code) {
            this.temp = temp;
            this.code = code;
        }
    }

    public Condition getCondition() {
        if (conditionNow == null) {
            conditionNow = new Condition(String.valueOf(Math.round(temperature * 9f / 5f + 32f)), "48");
        }
        return conditionNow;
    }

    public void setCondition(Condition condition) {
        this.conditionNow = condition;
    }

    /** The hourly reports and the daily forecast, in time order. */
    public ArrayList getHourData() {
        return hourData;
    }

    public ArrayList getForecastList() {
        return forecastList;
    }

    /** The icon of each condition code, 0..48. */
    public static int[] getImageForForecast() {
        int[] icons = new int[49];
        for (int code = 0; code < icons.length; code++) {
            icons[code] = iconFor(code);
        }
        return icons;
    }

    /** The S8-style icons; the same icon set here. */
    public static int[] getS8ImageForForecast() {
        return getImageForForecast();
    }

    /** The live (animated) icons; the same icon set here. */
    public static int[] getLiveWeatherForForecast() {
        return getImageForForecast();
    }

    // Yahoo codes: 0-4 and 37-39, 45, 47 storms; 5-18, 35, 46 rain and snow; 19-22 fog; 26-30, 44 clouds; 31-34, 36 fair.
    private static int iconFor(int code) {
        if (code <= 4 || (code >= 37 && code <= 39) || code == 45 || code == 47) {
            return R.drawable.weather_storm;
        }
        if ((code >= 13 && code <= 16) || code == 41 || code == 42 || code == 43 || code == 46) {
            return R.drawable.weather_snow;
        }
        if (code <= 18 || code == 35 || code == 40) {
            return R.drawable.weather_rain;
        }
        if (code <= 22) {
            return R.drawable.weather_fog;
        }
        if ((code >= 26 && code <= 30) || code == 44) {
            return R.drawable.weather_cloudy;
        }
        if ((code >= 31 && code <= 34) || code == 36) {
            return R.drawable.weather_sunny;
        }
        return R.drawable.weather_unknow;
    }
}
