package com.tortadex.clock;

import android.app.Activity;
import android.os.Bundle;

/** Settings of the plain clock widget: its colour. */
public class OrdinaryClockSettingActivity extends Activity {
    public int clockColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clockColor = getSharedPreferences("clock_widget", 0).getInt("clock_color", 0xFFFFFFFF);
    }

    /** Stores and applies a new clock colour. */
    public void setClockColor(int color) {
        clockColor = color;
        getSharedPreferences("clock_widget", 0).edit().putInt("clock_color", color).apply();
    }
}
