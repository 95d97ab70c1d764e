package com.weather.widget;

/** The latest report of a city code, as the weather source delivered it; null when none arrived. */
public final class WeatherDataParser {
    public static WeatherData parse(String cityCode, WidgetWeatherInfo info) {
        return WeatherFetcher.fetch(cityCode, null);
    }
}
