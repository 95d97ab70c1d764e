package com.jallevia.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.widget.WeatherBean;
import com.weather.widget.WidgetWeatherActivity;

/**
 * The Samsung-style weather clock: the time with the city, temperature and condition icon of its
 * report; prefs hold the unit ("C" or "F") and the stored report.
 */
public class SamsungWeatherClockView extends LinearLayout {
    public final WeatherBean weatherBean = new WeatherBean();
    public final SharedPreferences prefs;
    public Animator animator;
    public final TextView cityText;
    public final TextView temperatureText;

    public SamsungWeatherClockView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.prefs = WidgetWeatherActivity.getWeatherPrefs(context);
        this.cityText = new TextView(context);
        this.temperatureText = new TextView(context);
        addView(this.cityText);
        addView(this.temperatureText);
    }

    /** Shows the report in weatherBean. */
    public void updateView() {
        this.cityText.setText(this.weatherBean.city);
        this.temperatureText.setText(this.weatherBean.temperature);
        this.temperatureText.setCompoundDrawablesRelativeWithIntrinsicBounds(this.weatherBean.iconRes, 0, 0, 0);
    }

    /** Fades the clock in; DelayedTask 8 ends it at full opacity. */
    public final Animator clockAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(500L);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.clockAnimator.start();
    }
}
