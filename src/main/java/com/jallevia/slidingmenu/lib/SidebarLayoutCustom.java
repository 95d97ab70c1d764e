package com.jallevia.slidingmenu.lib;

import unnamed.SidebarCallback;

import com.liblauncher.blur.util.BlurConstraintLayout;
import unnamed.BlurDrawable;

import com.jallevia.launcher.views.ObservableNestedScrollView;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.weather.widget.WeatherCallback;
import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.widget.ProgressBar;

import android.widget.ImageView;

import android.view.ViewGroup;

import android.view.View;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The sidebar; it shows the chosen city's weather, which becomes the weather screen's report. */
public class SidebarLayoutCustom extends FrameLayout implements BlurDrawable.Callback, WeatherCallback {
    /** Whether the sidebar shows the weather. */
    public static boolean weatherEnabled = true;
    public final TextView weatherView;

    public SidebarLayoutCustom(Context context) {
        super(context);
        weatherView = new TextView(context);
        addView(weatherView);
    }

    /** Whether the sidebar is switched on in the launcher settings. */
    public static boolean sEnabled = true;
    /** The sidebar's content: inflated once, unattached and hidden, then shown when loaded. */
    public boolean contentInflated;
    public ConstraintLayout contentView;
    public ViewGroup widgetList;
    public BlurConstraintLayout searchBar;
    public TextView searchIcon;
    public ObservableNestedScrollView scrollView;
    public ImageView settingButton;
    public View searchBgContainer;
    public ProgressBar loadingProgress;
    /** Told when loadContent has finished. */
    public SidebarCallback loadCallback;

    /** Dims the search text when the search bar has no blurred wallpaper behind it. */
    @Override
    public void applyBlurState(boolean blurState) {
        if (searchIcon != null) {
            searchIcon.setAlpha(blurState ? 1.0f : 0.6f);
        }
    }

    /** Shows a spinner while the widget list is filled with the edited items, then reports to loadCallback. */
    public void loadContent(Context context) {
        if (loadingProgress == null) {
            loadingProgress = new ProgressBar(context);
            addView(loadingProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingProgress.setVisibility(View.VISIBLE);
        widgetList.removeAllViews();
        for (String item : SidebarEditActivity.loadItems(context)) {
            TextView row = new TextView(context);
            row.setText(item);
            widgetList.addView(row);
        }
        loadingProgress.setVisibility(View.GONE);
        configChanged = false;
        if (loadCallback != null) {
            loadCallback.back(null);
        }
    }

    @Override
    public void onWeather(WeatherData data) {
        WidgetWeatherActivity.showWeather(data);
    }

    /** Raised when the sidebar list was edited, so the sidebar rebuilds. */
    public static boolean configChanged;
}
