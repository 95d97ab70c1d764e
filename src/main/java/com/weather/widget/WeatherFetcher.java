package com.weather.widget;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/** Weather reports by city key, as the weather source last delivered them. */
public final class WeatherFetcher {
    /** Report JSON ({"temp", "condition"}) per city key. */
    public static final HashMap<String, String> reports = new HashMap<>();

    /** The city's report, or null when none has arrived or it cannot be read. */
    public static WeatherData fetch(String cityKey, WeatherCallback callback) {
        String json = reports.get(cityKey);
        if (json == null) {
            return null;
        }
        try {
            JSONObject report = new JSONObject(json);
            return new WeatherData(report.getInt("temp"), report.getString("condition"));
        } catch (JSONException e) {
            return null;
        }
    }
}
