package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.provider.AlarmClock;
import android.widget.TextView;

import unnamed.ComposeUnitHelper;
import unnamed.ImageResult;
import unnamed.LauncherClickListener2;
import unnamed.MultiActionReceiver;

/**
 * The weather clock widget view; on unlock it refreshes a weather report older than 4 hours. A tap
 * opens the clock app.
 */
public class LiuDigtalClock extends TextView {
    private final MultiActionReceiver receiver = new MultiActionReceiver(this, 8);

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

    /** Stamps the update time and shows the saved weather report again. */
    public static void automaticUpdateWeather(Context context, LiuDigtalClock clock) {
        SharedPreferences prefs = getPrefs(clock);
        prefs.edit().putLong("time_stamp", ComposeUnitHelper.now()).commit();
        clock.setText(prefs.getString("weather", ""));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    /** The resolver key of an image file: its absolute path. */
    public static String toKey(String source) {
        return new java.io.File(source).getAbsolutePath();
    }

    /** Shows the resolved image behind the clock; an unreadable image leaves the background. */
    public static void setResults(LiuDigtalClock clock, ImageResult[] results) {
        if (results[0] != null && results[0].bitmap != null) {
            clock.setBackground(new BitmapDrawable(clock.getResources(), results[0].bitmap));
        }
    }
}
