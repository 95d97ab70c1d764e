package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.widget.TextClock;

import unnamed.LauncherClickListener2;

/** Digital clock widget; a tap opens the clock app. */
public class LiuDigtalClock extends TextClock {
    public LiuDigtalClock(Context context) {
        super(context);
        setOnClickListener(new LauncherClickListener2(context, 2));
    }

    /** Opens the clock app's alarms in a task of its own. */
    public static Intent getClockIntent(Context context) {
        return new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
