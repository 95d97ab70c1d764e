package com.weather.widget;

/** Told on the main thread when a weather report is ready. */
public interface WeatherCallback {
    void onWeather(WeatherData data);
}
