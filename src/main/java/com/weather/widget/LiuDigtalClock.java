package com.weather.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import unnamed.ActionReceiver;
import unnamed.CallbackRunner;
import unnamed.ComposeUnitHelper;
import unnamed.ImageResult;
import unnamed.LauncherClickListener2;
import unnamed.MultiActionReceiver;
import unnamed.TaskDispatcher;
import unnamed.TaskRunnable3;
import unnamed.ThumbnailHolder;

/**
 * The weather clock widget view; on unlock it refreshes a weather report older than 4 hours. A tap
 * opens the clock app.
 */
public class LiuDigtalClock extends TextView {
    private final MultiActionReceiver receiver = new MultiActionReceiver(this, 8);
    private final ActionReceiver colorReceiver = new ActionReceiver(this, 11);

    public LiuDigtalClock(Context context) {
        super(context);
        setText(getPrefs(this).getString("weather", ""));
        setOnClickListener(new LauncherClickListener2(context, 2));
    }

    /** Opens the clock app's alarms in a task of its own. */
    public static Intent getClockIntent(Context context) {
        return new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static SharedPreferences getPrefs(LiuDigtalClock clock) {
        return clock.getContext().getSharedPreferences("liu_digital_clock", Context.MODE_PRIVATE);
    }

    /** Stamps the update time and hands the chosen city's report, if one arrived, to the clock (TaskDispatcher 18). */
    public static void automaticUpdateWeather(Context context, LiuDigtalClock clock) {
        getPrefs(clock).edit().putLong("time_stamp", ComposeUnitHelper.now()).commit();
        WeatherData data = WeatherFetcher.fetch(WidgetWeatherActivity.getCityKey(WidgetWeatherActivity.getSettings(context)), null);
        new TaskDispatcher(clock, 18).back(data == null ? null : data.toString());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
        // A new wallpaper, with an optional "extra_color" mode, recolours the text (ActionReceiver 11).
        getContext().registerReceiver(colorReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
        // Shown, the clock shows the stored report with its icon (TaskRunnable3 1).
        post(new TaskRunnable3(this, 1));
        if (isUserCustomImage(this)) {
            // The user's image is read off the main thread (CallbackRunner 4), then set behind the clock (3).
            final ImageResult[] results = new ImageResult[1];
            final ThumbnailHolder holder = new ThumbnailHolder(getPrefs(this).getString("custom_image", null));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    new CallbackRunner(4, holder, results).run();
                    post(new CallbackRunner(3, LiuDigtalClock.this, results));
                }
            }).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        getContext().unregisterReceiver(colorReceiver);
        super.onDetachedFromWindow();
    }

    /** The resolver key of an image file: its absolute path. */
    public static String toKey(String source) {
        return new File(source).getAbsolutePath();
    }

    /** Shows the resolved image behind the clock; an unreadable image leaves the background. */
    public static void setResults(LiuDigtalClock clock, ImageResult[] results) {
        if (results[0] != null && results[0].bitmap != null) {
            clock.setBackground(new BitmapDrawable(clock.getResources(), results[0].bitmap));
        }
    }

    /** Text colours over light and dark backgrounds, and whether the icon is the live weather one. */
    public int mDarkColor = 0xFF000000;
    public int mLightColor = 0xFFFFFFFF;
    public boolean userLiveWeatherIcon;
    private WidgetWeatherInfo widgetWeatherData;

    /** The user's own look: a background image, a font, or a gradient, as the clock's edit screen saved it. */
    public static boolean isUserCustomImage(LiuDigtalClock clock) {
        return getPrefs(clock).getString("custom_image", null) != null;
    }

    public static boolean isUserCustomFont(LiuDigtalClock clock) {
        return getPrefs(clock).getString("custom_font", null) != null;
    }

    public static boolean isUserCustomGradient(LiuDigtalClock clock) {
        return getPrefs(clock).getBoolean("custom_gradient", false);
    }

    /** The report the clock shows now, or null before one arrived. */
    public static WidgetWeatherInfo getmWidgetWeatherData(LiuDigtalClock clock) {
        return clock.widgetWeatherData;
    }

    public static Context getClockContext(LiuDigtalClock clock) {
        return clock.getContext();
    }

    public void updateTextColor(int color) {
        setTextColor(color);
    }

    /** Shows the weather icon left of the time. */
    public void updateImageColor(int iconRes) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    /** Shows the stored report again with its icon. */
    public static void refresh(LiuDigtalClock clock) {
        clock.widgetWeatherData = WidgetWeatherActivity.getWeatherInfo(WidgetWeatherActivity.getWeatherPrefs(clock.getContext()), null);
        clock.setText(getPrefs(clock).getString("weather", ""));
        if (clock.widgetWeatherData != null) {
            clock.updateImageColor(clock.widgetWeatherData.getIconRes());
        }
    }

    /** A weather text came back: it is saved and shown. */
    public static void handleBack(LiuDigtalClock clock, String weather) {
        if (weather != null) {
            getPrefs(clock).edit().putString("weather", weather).apply();
            refresh(clock);
        }
    }

    /** A tap on the time opens the clock app. */
    public static void onClockClick(LiuDigtalClock clock, View view) {
        Intent intent = getClockIntent(clock.getContext());
        try {
            clock.getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no clock app
        }
    }

    public boolean isAuto = true;
    public boolean isDark;
    public boolean isLight;

    public static void setAuto(LiuDigtalClock clock, boolean auto) {
        clock.isAuto = auto;
    }

    public static void setDark(LiuDigtalClock clock, boolean dark) {
        clock.isDark = dark;
    }

    public static void setLight(LiuDigtalClock clock, boolean light) {
        clock.isLight = light;
    }

    /** Recolours the text for the colour mode: dark mode dark text, light and auto light text. */
    public void onWallpaperChange() {
        updateTextColor(isDark ? mDarkColor : mLightColor);
    }
}
