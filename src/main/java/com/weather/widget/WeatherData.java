package com.weather.widget;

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
}
