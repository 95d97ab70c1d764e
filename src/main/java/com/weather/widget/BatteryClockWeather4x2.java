/*
 * Shows the battery level as text and follows battery broadcasts only while the view is attached
 * to a window.
 */
package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import unnamed.ActionReceiver;

/** The 4x2 clock-weather widget's battery line; it follows the battery while shown (ActionReceiver 4). */
public class BatteryClockWeather4x2 extends TextView {
    public int batteryLevel = 100;
    public boolean charging;
    private final ActionReceiver batteryReceiver = new ActionReceiver(this, 4);

    public BatteryClockWeather4x2(Context context) {
        super(context);
    }

    public void updateBattery(int level, boolean charging) {
        this.batteryLevel = level;
        this.charging = charging;
        // Level 57 while charging reads "57% +"; level 100 unplugged reads "100%".
        setText(level + "%" + (charging ? " +" : ""));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The battery broadcast is sticky, so registering delivers the current state at once; each
        // attach registers once and the matching detach removes it.
        ContextCompat.registerReceiver(getContext(), batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(batteryReceiver);
        super.onDetachedFromWindow();
    }
}
