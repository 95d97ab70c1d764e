package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher2;
import unnamed.UnitToggleRow;
import unnamed.WeatherHolder;
import unnamed.WeatherOptionItem;

/** The weather widget's settings screen; its settings hold the chosen city and its last report. */
public class WidgetWeatherActivity extends Activity {
    public static SharedPreferences getSettings(Context context) {
        return context.getSharedPreferences("widget_weather", Context.MODE_PRIVATE);
    }

    /** The chosen city's key, or null before one is chosen. */
    public static String getCityKey(SharedPreferences settings) {
        return settings.getString("city_key", null);
    }

    /** The weather widget's preferences: the chosen city and the last report. */
    public static SharedPreferences getWeatherPrefs(Context context) {
        return getSettings(context);
    }

    /** The chosen city's code, or null before one is chosen. */
    public static String getCityCode(SharedPreferences prefs) {
        return getCityKey(prefs);
    }

    public static void saveUpdateTime(long time, SharedPreferences.Editor editor) {
        editor.putLong("update_time", time).apply();
    }

    /** °F text to whole °C, e.g. "77" gives 25. */
    public static int toCelsius(String fahrenheit) {
        return Math.round((Float.parseFloat(fahrenheit) - 32f) * 5f / 9f);
    }

    /** Stores the report shown by the weather clocks. */
    public static void saveWeather(WeatherBean bean, SharedPreferences.Editor editor) {
        editor.putString("weather_temperature", bean.temperature)
                .putInt("weather_condition", bean.conditionCode)
                .putInt("weather_icon", bean.iconRes)
                .putString("weather_city", bean.city)
                .putString("weather_country", bean.country)
                .apply();
    }

    /** The stored report, or null when none is stored (info is not read). */
    public static WidgetWeatherInfo getWeatherInfo(SharedPreferences prefs, Object info) {
        if (!prefs.contains("weather_condition")) {
            return null;
        }
        WidgetWeatherInfo stored = new WidgetWeatherInfo();
        stored.temperature = prefs.getString("weather_temperature", "");
        stored.conditionIndex = prefs.getInt("weather_condition", 48);
        stored.iconRes = prefs.getInt("weather_icon", R.drawable.weather_unknow);
        stored.city = prefs.getString("weather_city", "");
        return stored;
    }

    /** The report of the widget that opened this screen. */
    public static WeatherData sWeatherData;

    public static void setWeatherData(WeatherData data) {
        sWeatherData = data;
    }

    /** Opens this screen from a widget view. */
    public static void start(View widget) {
        Context context = widget.getContext();
        context.startActivity(new Intent(context, WidgetWeatherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The report a weather widget shows becomes this screen's report. */
    public static void showWeather(WeatherData data) {
        setWeatherData(data);
    }

    /** Fetches the chosen city's report anew and shows it on the holder; without one it keeps its report. */
    public static void refreshWeather(WeatherHolder holder) {
        WeatherData data = WeatherFetcher.fetch(getCityKey(getSettings(holder.getContext())), null);
        if (data != null) {
            holder.weatherInfo = data;
            ((TextView) holder.getChildAt(0)).setText(data.toString());
        }
    }

    /** The weather settings editor and the temperature unit shown ("C" or "F"). */
    public SharedPreferences.Editor prefEditor;
    public String unit;
    /** The weather option last chosen. */
    public static String sSelectedOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefEditor = getSettings(this).edit();
        unit = getSettings(this).getString("unit", "C");
        // The unit row: checked shows °C, unchecked °F (ClickDispatcher2's unit case).
        CheckedTextView unitCheck = new CheckedTextView(this);
        unitCheck.setText(R.string.weather_unit_celsius);
        TypedValue checkMark = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, checkMark, true);
        unitCheck.setCheckMarkDrawable(checkMark.resourceId);
        unitCheck.setChecked("C".equals(unit));
        unitCheck.setOnClickListener(new ClickDispatcher2(new UnitToggleRow(this, unitCheck), 13));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(unitCheck);
        // The chosen city's report; a tap shows it and fetches it anew (ClickDispatcher 26).
        WeatherHolder holder = new WeatherHolder(this);
        holder.addView(new TextView(this));
        holder.setOnClickListener(new ClickDispatcher(holder, 26));
        refreshWeather(holder);
        content.addView(holder);
        // The city row opens its choices, the cities with a report; a choice closes them (ClickDispatcher2 6).
        TextView cityRow = new TextView(this);
        cityRow.setText(R.string.weather_city);
        final LinearLayout cities = new LinearLayout(this);
        cities.setOrientation(LinearLayout.VERTICAL);
        cities.setVisibility(View.GONE);
        for (String city : WeatherFetcher.reports.keySet()) {
            TextView choice = new TextView(this);
            choice.setText(city);
            choice.setOnClickListener(new ClickDispatcher2(new WeatherOptionItem(city, cities), 6));
            cities.addView(choice);
        }
        cityRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cities.setVisibility(View.VISIBLE);
            }
        });
        content.addView(cityRow);
        content.addView(cities);
        setContentView(content);
    }

    /** The settings changed here are saved when the screen is left. */
    @Override
    protected void onPause() {
        super.onPause();
        prefEditor.apply();
    }

    public static void applySelection(String selection) {
        sSelectedOption = selection;
    }

    /** Keeps the chosen city and hides the choices. */
    public static void closeOption(WeatherOptionItem option) {
        getSettings(option.panel.getContext()).edit().putString("city_key", sSelectedOption).apply();
        option.panel.setVisibility(View.GONE);
    }
}
