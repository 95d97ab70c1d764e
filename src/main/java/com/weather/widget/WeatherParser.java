/*
 * Builds a WeatherData from report JSON: the condition object is required, everything else is
 * optional, and missing place names fall back to the bean's.
 */
package com.weather.widget;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a weather report: {"city", "country", "condition": {"temp" (°F), "code"}, "hourly": [...],
 * "forecast": [...]}; bean is the clock's current report.
 */
public final class WeatherParser {
    public static WeatherData parse(String json, WeatherBean bean) throws JSONException {
        JSONObject report = new JSONObject(json);
        JSONObject now = report.getJSONObject("condition");
        String temp = now.optString("temp", null);
        // The Celsius temperature is converted from the °F text, e.g. "77" gives 25; without a
        // temp it is 0, and the Fahrenheit text is kept in the condition.
        WeatherData data = new WeatherData(temp != null ? WidgetWeatherActivity.toCelsius(temp) : 0, now.optString("text", ""));
        data.setCondition(new WeatherData.Condition(temp, now.optString("code", "48")));
        // A null bean leaves city and country empty when the report lacks them.
        data.city = report.optString("city", bean != null ? bean.city : "");
        data.country = report.optString("country", bean != null ? bean.country : "");
        JSONArray hourly = report.optJSONArray("hourly");
        for (int i = 0; hourly != null && i < hourly.length(); i++) {
            data.getHourData().add(hourly.get(i));
        }
        JSONArray forecast = report.optJSONArray("forecast");
        for (int i = 0; forecast != null && i < forecast.length(); i++) {
            data.getForecastList().add(forecast.get(i));
        }
        return data;
    }
}
